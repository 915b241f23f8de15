/*
 * Set that holds exactly one element, with its hash computed on first use and then cached.
 */
package unnamed;

import com.google.errorprone.annotations.concurrent.LazyInit;

import java.util.Iterator;
import java.util.Objects;

public final class SingleElementSet<E> extends com.google.common.collect.tpX<E> {

    public final transient E element;

    public SingleElementSet(E element) {
        // Null is rejected here, so contains, hashCode and toString can call the element directly.
        this.element = Objects.requireNonNull(element);
    }

    @Override
    public final boolean contains(Object target) {
        return element.equals(target);
    }

    @Override
    public final BaseIterator<E> wp_3() {
        E value = element;
        return (BaseIterator<E>) new SingleElementIterator(value);
    }

    @Override
    public final Iterator iterator() {
        return wp_3();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final int iEDxPN(Object[] dst, int offset) {
        // Copies the element into dst and returns the next free slot; for example, offset 3 gives
        // 4.
        dst[offset] = element;
        return offset + 1;
    }

    @Override
    public final com.google.common.collect.iEDxPN<E> FxNAfneD() {
        return com.google.common.collect.iEDxPN.ael9(element);
    }

    @Override
    public final boolean tpX() {
        return false;
    }

    @Override
    public final int hashCode() {
        int cached = cachedHash;
        // If the element's hash is 0, it is never cached and is computed again on every call.
        if (cached == 0) {
            cached = element.hashCode();
            cachedHash = cached;
        }
        return cached;
    }

    @Override
    public final boolean ael9() {
        // True only once a non-zero hash has been cached, whether computed or supplied.
        return cachedHash != 0;
    }

    // Zero means the hash has not been computed yet
    @LazyInit
    public transient int cachedHash;

    public SingleElementSet(E element, int hashCode) {
        // There is no null check here, and the given hash is stored as it is; zero leaves it to be
        // computed lazily.
        this.element = element;
        this.cachedHash = hashCode;
    }

    @Override
    public final String toString() {
        return "[" + element.toString() + "]";
    }
}

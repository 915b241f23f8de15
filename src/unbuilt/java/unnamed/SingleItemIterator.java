/*
 * Iterator over exactly one value: hasNext stays true until next hands back the stored value once,
 * after which next throws NoSuchElementException. A null value is returned like any other.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleItemIterator extends BaseIterator<Object> {

    public final Object value;

    public boolean consumed;

    public SingleItemIterator(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        throw new NoSuchElementException();
    }
}

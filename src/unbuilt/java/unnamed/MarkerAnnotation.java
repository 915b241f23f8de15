/*
 * Implements the Marker2 annotation type as an ordinary object, with a shared INSTANCE, so an
 * annotation value can be created in code.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class MarkerAnnotation implements Marker2 {
    public static final MarkerAnnotation INSTANCE = new MarkerAnnotation();

    @Override
    public final Class<? extends Annotation> annotationType() {
        return Marker2.class;
    }

    @Override
    public final boolean equals(Object other) {
        // Every Marker2 instance counts as equal, which keeps equals consistent with the constant
        // hash code of 0.
        return other instanceof Marker2;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        // For example, this yields "@unnamed.Marker2()".
        StringBuilder sb = new StringBuilder();
        sb.append('@');
        sb.append(Marker2.class.getName());
        sb.append("()");
        return sb.toString();
    }
}

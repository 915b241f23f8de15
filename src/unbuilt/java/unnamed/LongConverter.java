/*
 * Reads a Long value as a long instant and reports Long as the class it handles.
 */
package unnamed;

/** Converter for <code>Long</code> objects. */
public final class LongConverter extends AbstractConverter implements KeyedIndexSource {
    public static final LongConverter INSTANCE = new LongConverter();

    @Override
    public final long read(Object instant, Chronology chrono) {
        // The chronology is ignored, and a non-Long argument throws ClassCastException.
        return ((Long) instant).longValue();
    }

    @Override
    public final Class<?> getValueClass() {
        return Long.class;
    }
}

package unnamed

/**
 * Provider for `value` property.
 */
public interface ValueProvider<T> {
    /**
     * The value of the `value` property.
     */
    public val value: T
}

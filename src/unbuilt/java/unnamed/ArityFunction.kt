package unnamed

/**
 * A function that reports how many parameters it declares.
 */
public interface ArityFunction<out R> : Function<R> {
    /**
     * Number of declared parameters.
     */
    public val arity: Int
}

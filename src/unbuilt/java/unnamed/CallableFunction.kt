package unnamed

/**
 * A subtype of [FunctionBase] that can be called reflectively.
 *
 * @param R function return type.
 */
interface CallableFunction<R> : ReflectFunction<R>, FunctionBase<R> {
    /**
     * Returns `true` if this callable is marked as `suspend`, `false` otherwise.
     */
    override val isSuspend: Boolean

    /**
     * Calls this callable with the given arguments and returns the result.
     */
    override fun call(vararg args: Any?): R

    /**
     * Returns `true` if this callable is marked as `external`, `false` otherwise.
     */
    val isExternal: Boolean

    /**
     * Returns `true` if this callable is marked as `infix`, `false` otherwise.
     */
    val isInfix: Boolean

    /**
     * Returns `true` if this callable is marked as `inline`, `false` otherwise.
     */
    val isInline: Boolean

    /**
     * Returns `true` if this callable is marked as `operator`, `false` otherwise.
     */
    val isOperator: Boolean
}

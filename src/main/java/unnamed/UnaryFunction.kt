package unnamed

/**
 * A function type taking one argument.
 */
fun interface UnaryFunction<in P , out R>: FunctionBase<R> {
    /**
     * The only abstract method, so a lambda can stand in for an instance.
     */
    fun invoke(arg: P): R
}

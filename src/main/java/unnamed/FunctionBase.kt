package unnamed

/**
 * A common supertype for function types.
 */
interface FunctionBase<out R> {
}

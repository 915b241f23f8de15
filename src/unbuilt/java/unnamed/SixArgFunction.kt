package unnamed

/**
 * A function type taking six arguments.
 */
interface SixArgFunction<A,B,C,D,E,F,R>: FunctionBase<R> {
}

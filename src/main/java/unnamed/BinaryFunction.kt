/*
 * Two-argument function type that a lambda can implement, extending FunctionBase.
 */
package unnamed

fun interface BinaryFunction<in P1, in P2, out R> : FunctionBase<R> {
    operator fun invoke(p1: P1, p2: P2): R
}

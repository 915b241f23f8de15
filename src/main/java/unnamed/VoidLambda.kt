/*
 * Wraps a () -> Unit as a zero-arity Lambda whose invoke calls action.
 */
package unnamed

internal class VoidLambda(private val action: () -> Unit) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {
    override fun invoke() = action()
}

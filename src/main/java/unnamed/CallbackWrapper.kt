/*
 * Adapts a no-argument callback into a function object that forwards each invocation.
 */
package unnamed

class CallbackWrapper(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}

/*
 * Wraps a no-argument callback as a function object that simply calls it.
 */
package unnamed

class ActionWrapper(@JvmField val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}

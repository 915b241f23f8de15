/*
 * Wraps a nullable callback; invoking it calls the callback only when one is present.
 */
package unnamed

class OptionalActionWrapper(@JvmField val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}

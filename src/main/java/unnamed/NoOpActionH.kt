/*
 * Provides a shared action whose invoke does nothing, for places that require a callback.
 */
package unnamed

object NoOpActionH : () -> Unit {
    override fun invoke() {}
}

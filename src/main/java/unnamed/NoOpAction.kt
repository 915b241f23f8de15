/*
 * Shared no-argument callback that does nothing when invoked.
 */
package unnamed

object NoOpAction : () -> Unit {
    override fun invoke() {
        // ignore
    }
}

/*
 * Provides a shared do-nothing action, usable wherever a no-argument callback must be supplied.
 */
package unnamed

object NoOpUnitAction : () -> Unit {
    override fun invoke() {}
}

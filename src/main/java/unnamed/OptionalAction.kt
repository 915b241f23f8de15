/*
 * Wraps a nullable action so that calling it does nothing when the action is null.
 */
package unnamed

class OptionalAction(
    private val action: (() -> Unit)?,
) : () -> Unit {

    override fun invoke() {
        action?.invoke()
    }
}

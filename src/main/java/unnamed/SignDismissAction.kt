package unnamed

/** What the sign-in gold dialog's buttons run after closing it: the caller's close, then [then]. */
class SignDismissAction(private val onClose: () -> Unit, private val then: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClose()
        then()
    }
}

/*
 * Singleton callback that shows each message it receives as a toast.
 */
package unnamed

object ForwardStringAction : (String) -> Unit {
    override fun invoke(msg: String) {
        ToastHelper.showToast(msg)
    }
}

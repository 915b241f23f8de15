package unnamed

import android.app.Dialog
import android.view.View

/** The sign dialog's close button: closes it, then tells the caller. */
class SignCloseListener(private val onClose: (() -> Unit)?, private val dialog: Dialog, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        onClose?.invoke()
    }
}

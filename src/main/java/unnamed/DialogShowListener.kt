package unnamed

import android.app.Dialog
import android.content.DialogInterface

/** Lets the dialog's content reach the window's edges once it shows. */
class DialogShowListener(private val dialog: Dialog, private val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
    }
}

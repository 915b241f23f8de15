package unnamed

import android.app.Dialog
import android.view.View

/** Closes the dialog on a tap. */
class DismissListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = dialog.dismiss()
}

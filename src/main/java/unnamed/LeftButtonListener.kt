package unnamed

import android.app.Dialog
import android.view.View

/**
 * CommonDialog's left button: the dialog holds no callback for it, so a tap closes the dialog.
 */
open class LeftButtonListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}

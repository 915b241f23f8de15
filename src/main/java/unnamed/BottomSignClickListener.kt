package unnamed

import android.app.Dialog
import android.view.View

/** "普通签到": the sign-in is already counted, so the dialog just closes. */
class BottomSignClickListener(private val onDouble: ((Dialog) -> Unit)?, private val dialog: Dialog, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}

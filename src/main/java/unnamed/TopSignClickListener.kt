package unnamed

import android.app.Dialog
import android.view.View

/** "看视频领双倍": hands the dialog to the caller's double action. */
class TopSignClickListener(private val onDouble: ((Dialog) -> Unit)?, private val dialog: Dialog, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        onDouble?.invoke(dialog)
    }
}

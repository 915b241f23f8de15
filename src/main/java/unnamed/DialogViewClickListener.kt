package unnamed

import android.view.View
import com.jallenia.videoduoduo.dialog.AgreementDialog

/**
 * The agreement's "disagree" (kind 1: the channel-003 layout, kind 2: the usual one): without
 * consent the app does not go on, so the dialog closes and the screen under it finishes.
 */
class DialogViewClickListener(private val dialog: AgreementDialog, private val view: View, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind != 1 && kind != 2) return
        val activity = dialog.activity
        dialog.dismissAllowingStateLoss()
        activity?.finish()
    }
}

package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View

/**
 * The gold dialog's "去提现" link: closes the dialog and opens the withdrawal screen.
 */
class WithdrawClickListener(
    private val dialog: Dialog,
    private val content: View,
    private val activity: Activity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        activity.startActivity(
            Intent().setClassName(activity, "com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalActivity")
        )
    }
}

/*
 * Handles dialog confirmation. It dismisses the dialog first, then asks the activity's viewModel
 * to doublePoint with data.doublePointSecret, passing a ReceiveGoldHandler built on the same
 * activity.
 */
package unnamed

import android.app.Dialog

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity

class WithdrawDialogConfirmAction(
    private val dialog: Dialog,
    private val activity: RewardCenterActivity,
    private val data: ReceiveGoldData
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        activity.viewModel
            .doublePoint(data.doublePointSecret, ReceiveGoldHandler(activity))
    }
}

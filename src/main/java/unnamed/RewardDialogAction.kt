/*
 * Dialog action that does not dismiss the dialog itself; it passes the dialog, activity and data
 * to WithdrawDialogConfirmAction, run through showAdThenCallback.
 */
package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity

class RewardDialogAction(
    private val activity: RewardCenterActivity,
    private val data: ReceiveGoldData,
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        activity.showAdThenCallback(WithdrawDialogConfirmAction(dialog, activity, data))
    }
}

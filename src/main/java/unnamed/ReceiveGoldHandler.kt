/*
 * Given ReceiveGoldData, shows the gold dialog on the RewardCenterActivity, with a
 * RewardDialogAction built from both and the shared GoldDialogDismissCallback instance.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity

class ReceiveGoldHandler(val activity: RewardCenterActivity) : (ReceiveGoldData) -> Unit {
    override fun invoke(data: ReceiveGoldData) {
        DialogManager.showGetGoldDialog(
            activity,
            data,
            RewardDialogAction(activity, data),
            GoldDialogDismissCallback.INSTANCE
        )
    }
}

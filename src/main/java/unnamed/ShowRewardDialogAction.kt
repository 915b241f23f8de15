/*
 * Shows a reward ad on the main activity; on reward, a MainLaunchAction runs with the activity,
 * the gold data and onClose.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.main.MainActivity

class ShowRewardDialogAction(
    private val action: MainActivity,
    private val data: ReceiveGoldData,
    private val onClose: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        with(RewardVideoHelper) {
            action.showRewardAd(true, onReward = MainLaunchAction(action, data, onClose))
        }
    }
}

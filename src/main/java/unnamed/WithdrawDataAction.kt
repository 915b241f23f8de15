/*
 * Shows the withdraw activity's reward dialog for the received gold, passing a
 * PlayRewardAnimationFunction built on the same activity.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity

class WithdrawDataAction(private val activity: WithdrawActivity) : Function1<ReceiveGoldData, Unit> {
    override fun invoke(it: ReceiveGoldData) {
        activity.showRewardDialog(
            it,
            PlayRewardAnimationFunction(activity)
        )
    }
}

/*
 * A no-argument callback that plays the FloatViewHelper animation on the activity's lavReward
 * binding view.
 */
package unnamed

import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity

class PlayRewardAnimationFunction(
    private val activity: WithdrawActivity
) : () -> Unit {
    override fun invoke() {
        FloatViewHelper.playAnimation(activity.mDataBinding.lavReward)
    }
}

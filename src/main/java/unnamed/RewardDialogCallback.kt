package unnamed

import com.jallenia.videoduoduo.bean.LimitReceivePointBean
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment

/**
 * The video tab after a reward: the big red packet's points refresh the point text, hide the
 * packet until the next fifth lap shows it, and hand on to
 * ShortVideoVisibilityAction (a new lap count and the auto-open key reset); the reward dialog
 * closing starts the next progress lap.
 */
class RewardDialogCallback(private val fragment: ShortVideoFragment) : (LimitReceivePointBean) -> Unit, () -> Unit {
    override fun invoke(bean: LimitReceivePointBean) {
        fragment.updatePointText()
        fragment.mDataBinding.fourthImageView.gone()
        ShortVideoVisibilityAction(fragment)()
    }

    override fun invoke() {
        fragment.updateRewardView(false)
    }
}

package unnamed

import com.jallenia.videoduoduo.bean.LimitReceivePointBean
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment

/**
 * The video tab after a reward: a received point (or the reward dialog closing) refreshes the
 * point text and starts the next progress lap.
 */
class RewardDialogCallback(private val fragment: ShortVideoFragment) : (LimitReceivePointBean) -> Unit, () -> Unit {
    override fun invoke(bean: LimitReceivePointBean) {
        fragment.updatePointText()
        fragment.updateRewardView(false)
    }

    override fun invoke() {
        fragment.updateRewardView(false)
    }
}

package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.flipping.FlipRedPacketFragment

internal class FlipRedPacketDialogAction(
    private val flipRedPacketFragment: FlipRedPacketFragment,
    private val data: ReceiveGoldData,
) : Function1<Dialog, Unit> {
    override fun invoke(loadingDialog: Dialog) {
        // The loading dialog goes to the reward action, which is wrapped and passed to
        // AdDisplayer.showAd as its close action.
        val rewardAction = RedPacketRewardAction(loadingDialog, flipRedPacketFragment, data)
        AdDisplayer.showAd(
            flipRedPacketFragment.adActivity,
            false,
            onClose = ActionWrapper(rewardAction)
        )
    }
}

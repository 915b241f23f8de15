package unnamed

import com.jallenia.videoduoduo.flipping.FlipRedPacketFragment
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A reward flip: after the 2.5 s drop-and-spin the packet is opened (addPrizeTab), a draw is used
 * and the close dialog (flip type 1, "奖励翻倍") shows the reward; its secret is kept for doubling.
 * The tap guard is released at the end.
 */
class RewardFlipJob(
    private val fragment: FlipRedPacketFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2500L)
        when (val result = execute { getApi().getFlipCoin(HashMap()) }) {
            is Result.Success -> {
                val data = result.data
                FlipRedPacketFragment.decreaseRemainingDraws(fragment)
                fragment.message = data.doublePointSecret
                val dialog = fragment.closeDialogLazy.value
                dialog.adView?.let { AdDisplayer.showSplash(dialog.mContext, it) }
                dialog.allTv?.text = data.receivePoint.toString()
                dialog.goldBalanceTv?.text = "${data.point}≈${data.money}元"
                dialog.dialog?.show()
            }
            is Result.Failure -> ToastHelper.show(result.errorMsg)
        }
        fragment.isFlipping = false
    }
}

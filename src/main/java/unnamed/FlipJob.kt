package unnamed

import com.jallenia.videoduoduo.flipping.FlipRedPacketFragment
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A plain flip: after the 2.5 s drop-and-spin the packet is opened (addPrizeTab), a draw is used
 * and the gold dialog shows the reward. The tap guard is released at the end.
 */
class FlipJob(
    private val fragment: FlipRedPacketFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2500L)
        when (val result = execute { getApi().getFlipCoin(HashMap()) }) {
            is Result.Success -> {
                FlipRedPacketFragment.decreaseRemainingDraws(fragment)
                FlipRedPacketFragment.showReceiveGoldDialog(fragment, result.data)
            }
            is Result.Failure -> ToastHelper.show(result.errorMsg)
        }
        fragment.isFlipping = false
    }
}

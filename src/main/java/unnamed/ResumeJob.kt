/*
 * Runs as a coroutine body: the prize-info request goes through execute, and only a Result.Success
 * changes anything. Any other result leaves the fragment's fields and views as they were.
 */
package unnamed

import com.jallenia.videoduoduo.flipping.FlipRedPacketFragment
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the day's flip state (getPrizeInfo) into the fragment: draws left, reward count and the
 * double-point secret.
 */
class ResumeJob(
    private val fragment: FlipRedPacketFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = execute { getApi().getPrizeInfo(HashMap()) }
        if (result is Result.Success) {
            val model = result.data
            // The views are only touched on the main thread. The fields are set first, so the text
            // and enabled state shown match them.
            withContext(Dispatchers.Main) {
                fragment.remainingDraws = model.remainingDraws
                fragment.rewardCount = model.rewardCount
                fragment.message = model.message
                fragment.cardCountText?.text = "今日剩余次数:${model.remainingDraws}"
                // With rewardCount 0 the reward-video layout is disabled; any count of 1 or more
                // enables it.
                fragment.rewardVideoLayout?.isEnabled = model.rewardCount > 0
            }
        }
    }
}

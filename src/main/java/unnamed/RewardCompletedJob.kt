package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import kotlinx.coroutines.CoroutineScope

/**
 * A flip-page reward video was watched to the end: the daily task count is reported
 * (addDailyTaskCount).
 */
class RewardCompletedJob(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        execute { getApi().addDailyTaskCount(HashMap()) }
    }
}

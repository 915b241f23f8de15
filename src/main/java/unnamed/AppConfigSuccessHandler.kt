package unnamed

import com.jallenia.videoduoduo.bean.ShowOnlineEarningBean
import com.jallenia.videoduoduo.net.Result

/**
 * Channel 004's app config came back: the server's showOnlineEarning (1) turns the channel on, then
 * [onFinish] goes on. The last argument is unused.
 */
class AppConfigSuccessHandler(
    private val onFinish: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Result<ShowOnlineEarningBean>) -> Unit {
    override suspend fun invoke(result: Result<ShowOnlineEarningBean>) {
        if (result is Result.Success) AppConfigHolder.channel004Enabled = result.data.showOnlineEarning == 1
        onFinish()
    }
}

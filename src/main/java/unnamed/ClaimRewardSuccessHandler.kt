package unnamed

import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.bean.SleepSignBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.sleep.SleepToEarnMoneyViewModel

/**
 * Hands a successful sleep claim to the screen through signResult, after refreshing PointInfoStore,
 * whose balance the screen's gold line shows.
 */
class ClaimRewardSuccessHandler(private val viewModel: SleepToEarnMoneyViewModel) : suspend (Result<SleepSignBean?>) -> Unit {
    override suspend fun invoke(result: Result<SleepSignBean?>) {
        if (result is Result.Success) {
            val pointInfo = GetPointInfoCoroutine().invokeSuspend()
            if (pointInfo is Result.Success<*>) PointInfoStore.pointInfo = pointInfo.data as PointInfoBean
            viewModel.signResult.value = result.data ?: return
        }
    }
}

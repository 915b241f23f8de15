package unnamed

import com.jallenia.videoduoduo.bean.SleepSignBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.sleep.SleepToEarnMoneyViewModel

/** Hands a successful sleep claim to the screen through signResult. */
class ClaimRewardSuccessHandler(private val viewModel: SleepToEarnMoneyViewModel) : suspend (Result<SleepSignBean?>) -> Unit {
    override suspend fun invoke(result: Result<SleepSignBean?>) {
        if (result is Result.Success) {
            viewModel.signResult.value = result.data ?: return
        }
    }
}

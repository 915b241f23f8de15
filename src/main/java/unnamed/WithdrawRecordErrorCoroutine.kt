package unnamed

import com.jallenia.videoduoduo.bean.WithdrawalRecordBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.withdrawal.viewmodel.WithdrawalRecordActivityViewModel

/**
 * Handler for the record request's result: the records, or an empty list when the server refuses.
 */
class WithdrawRecordErrorCoroutine(private val viewModel: WithdrawalRecordActivityViewModel) :
    suspend (Result<WithdrawalRecordBean>) -> Unit {
    override suspend fun invoke(result: Result<WithdrawalRecordBean>) {
        viewModel.records.postValue(if (result is Result.Success) result.data.list else ArrayList())
    }
}

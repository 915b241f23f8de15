package unnamed

import com.jallenia.videoduoduo.ui.withdrawal.viewmodel.WithdrawalRecordActivityViewModel

/**
 * Handler for a failed record request: posts an empty list.
 */
fun withdrawalRecordDataContinuation(activityViewModel: WithdrawalRecordActivityViewModel): suspend (Throwable) -> Unit = {
    activityViewModel.records.postValue(ArrayList())
}

package unnamed

import com.jallenia.videoduoduo.bean.TaskResBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.withdrawal.viewmodel.WithdrawalActivityViewModel

/**
 * Stores the task result on [model] when the query succeeded.
 */
fun queryTaskCompleteContinuation(model: WithdrawalActivityViewModel): suspend (Result<TaskResBean>) -> Unit = {
    if (it is Result.Success) {
        // A result that is not a success leaves the earlier taskResult unchanged.
        model.taskResult = it.data
    }
}

/*
 * Handles a bind-mobile point claim result. On success it copies point and money into the view
 * model's task-center LiveData and PointInfoStore, then calls successCallback. On failure it
 * passes the error message to failureCallback. It returns Unit without using the continuation, so
 * it never suspends.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WalletViewModel
import kotlin.coroutines.Continuation

class ReceiveBindMobilePointCoroutine(
    private val model: WalletViewModel,
    private val successCallback: (ReceiveGoldData) -> Unit,
    private val failureCallback: (String) -> Unit
) : BinaryFunction<Result<ReceiveGoldData>, Continuation<in Unit>, Any?> {
    override fun invoke(result: Result<ReceiveGoldData>, continuation: Continuation<in Unit>): Any? {
        when (result) {
            is Result.Success -> {
                val data = model.taskCenterLiveData.value
                // With no LiveData value both stores are skipped, but successCallback still runs.
                if (data != null) {
                    data.point = result.data.point
                    data.money = result.data.money
                    PointInfoStore.pointInfo.money = result.data.money
                    PointInfoStore.pointInfo.point = result.data.point
                    // Setting the same object again still makes LiveData notify observers;
                    // setValue must run on the main thread.
                    model.taskCenterLiveData.value = data
                }
                successCallback.invoke(result.data)
            }

            is Result.Failure -> {
                failureCallback(result.errorMsg)
            }
        }
        return Unit
    }
}

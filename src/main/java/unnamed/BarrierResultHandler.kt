/*
 * Stores a successful gold-receipt result in the view model, then runs the success callback; any
 * other Result is ignored.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.earn.viewmodel.RemoveRedViewModel

class BarrierResultHandler(
    val viewModel: RemoveRedViewModel,
    val onSuccess: Function0<Unit>
) {

    suspend operator fun invoke(result: Result<ReceiveGoldData>) {

        if (result is Result.Success) {
            // The !! throws if a Success holds null data, so onSuccess is then not called.
            viewModel.receiveGoldData.value = result.data!!
            onSuccess()
        }
    }
}

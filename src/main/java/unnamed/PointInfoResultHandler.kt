/*
 * On a successful point-info result, stores the data in PointInfoStore, publishes it through the
 * view model's pointInfo and copies its dailyWithdrawCpmLimit into GlobalState; other results are
 * ignored.
 */
package unnamed

import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WithDrawViewModel

class PointInfoResultHandler(val model: WithDrawViewModel) : suspend (Result<PointInfoBean>) -> Unit {
    override suspend fun invoke(result: Result<PointInfoBean>) {
        if (result is Result.Success) {
            val data = result.data
            PointInfoStore.pointInfo = data
            model.pointInfo.value = data
            GlobalState.dailyWithdrawCpmLimit = data.dailyWithdrawCpmLimit
        }
    }
}

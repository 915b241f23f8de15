/*
 * Handles a point-info Result on MyViewModel: success stores the data in PointInfoStore, sets
 * pointInfo.value and copies dailyWithdrawCpmLimit into AppConfigHolder, while failures are
 * ignored.
 */
package unnamed

import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.MyViewModel

fun MyViewModel.pointInfoCoroutine(it: Result<PointInfoBean>) {
    if (it is Result.Success) {
        val result: PointInfoBean = it.data

        PointInfoStore.pointInfo = result
        pointInfo.value = result
        AppConfigHolder.dailyWithdrawCpmLimit = result.dailyWithdrawCpmLimit
    }
}

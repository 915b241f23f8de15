/*
 * Acts as a suspend callback for a CenterInfoBean result. Only on Result.Success does it copy
 * signed and doubleSigned into TaskCenterHolder.taskCenterData, store continuityDays in
 * PointInfoStore.coinCount and then run the callback. Any other result changes nothing and does
 * not run the callback.
 */
package unnamed

import com.jallenia.videoduoduo.bean.CenterInfoBean
import com.jallenia.videoduoduo.net.Result

class CenterInfoCollector(
    private val callback: () -> Unit
) : suspend (Result<CenterInfoBean>) -> Unit {

    override suspend fun invoke(result: Result<CenterInfoBean>) {
        if (result is Result.Success) {
            val data = result.data
            TaskCenterHolder.taskCenterData.setSigned(data.signed)
            TaskCenterHolder.taskCenterData.setDoubleSigned(data.doubleSigned)
            PointInfoStore.coinCount = data.continuityDays
            callback()
        }
    }
}

/*
 * Builds a suspend result handler. On success it stores money and point in
 * PointInfoStore.pointInfo, then calls callback, so the callback sees the updated totals. Other
 * results are ignored.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result

/**
 * 双倍积分
 */
fun doublePoint(
    callback: (ReceiveGoldData) -> Unit
): suspend (Result<ReceiveGoldData>) -> Unit = {
    if (it is Result.Success) {
        PointInfoStore.pointInfo.money = it.data.money
        PointInfoStore.pointInfo.point = it.data.point
        callback(it.data)
    }
}

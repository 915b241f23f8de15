/*
 * On a successful result only, the data is tagged and its money and point are copied into
 * PointInfoStore.pointInfo before the callback runs; any other result is ignored.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result

/**
 * 接收新人礼包金币奖励,并更新本地金币数据
 */
class NewUserPackageCallback(private val callback: UnaryFunction<ReceiveGoldData, Unit>)  {

     fun onResult(result: Result<ReceiveGoldData>) {
        if (result is Result.Success) {
            // Set before the callback runs, so the receiver always sees accountType 8.
            result.data.accountType = 8
            PointInfoStore.pointInfo.run {
                money = result.data.money
                point = result.data.point
            }
            callback.invoke(result.data)
        }
    }
}

package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result

/**
 * The step after the double sign-in request (MainViewModel.receiveDoubleSignPoint): stores a
 * granted double sign-in reward and reports the outcome.
 */
class ReceiveDoubleSignPointSuspend2(
    @JvmField val iptListener: (ReceiveGoldData) -> Unit,
    @JvmField val onError: () -> Unit,
) : (Any?) -> Unit {

    /** [pendingResult] is the request result. */
    override fun invoke(pendingResult: Any?) {
        val response = pendingResult as Result<*>
        if (response is Result.Success<*>) {
            (response.data as ReceiveGoldData).accountType = 1
            PointInfoStore.pointInfo.money = (response.data as ReceiveGoldData).money
            PointInfoStore.pointInfo.point = (response.data as ReceiveGoldData).point
            TaskCenterHolder.taskCenterData.doubleSigned = 1
            iptListener(response.data as ReceiveGoldData)
        } else {
            // Any result other than success only calls onError and leaves cached state unchanged.
            onError()
        }
    }
}

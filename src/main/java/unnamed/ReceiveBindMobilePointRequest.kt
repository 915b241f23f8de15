/*
 * Passes the given parameter map to api.receiveBindMobilePoint and returns its BaseResponse of
 * ReceiveGoldData.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.BaseResponse
import com.jallenia.videoduoduo.net.api
import java.util.HashMap

class ReceiveBindMobilePointRequest(private val map: HashMap<String, String>) {
    suspend operator fun invoke(): BaseResponse<ReceiveGoldData> {
        return api.receiveBindMobilePoint(map)
    }
}

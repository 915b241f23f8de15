package unnamed

import com.jallenia.videoduoduo.net.api
import java.util.HashMap

/**
 * Passes the given map to api.receiveBindMobilePoint and returns its result.
 */
class ReceiveBindMobilePointRequest(private val map: HashMap<String, String>) {
    suspend operator fun invoke(): Any? {
        return api.receiveBindMobilePoint(map)
    }
}

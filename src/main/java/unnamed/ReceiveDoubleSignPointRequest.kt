package unnamed

import com.jallenia.videoduoduo.net.api
import java.util.HashMap

/**
 * Passes the given map to api.receiveDoubleSignPoint and returns its result.
 */
class ReceiveDoubleSignPointRequest(private val map: HashMap<String, String>) {
    suspend operator fun invoke(): Any? {
        return api.receiveDoubleSignPoint(map)
    }
}

package unnamed

import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute

/**
 * Sends the secret under the single key doublePointSecret.
 */
suspend fun receiveDoublePointCoroutine(secret: String) = HashMap<String, String>().let { map ->
    map["doublePointSecret"] = secret
    execute { api.receiveDoublePoint(map) }
}

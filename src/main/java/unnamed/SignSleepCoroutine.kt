/*
 * Sends the sleep sign request with type "0" through execute.
 */
package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi

suspend fun signSleep() = execute { getApi().sleepSign(
        hashMapOf<String, String>("type" to "0"))
}

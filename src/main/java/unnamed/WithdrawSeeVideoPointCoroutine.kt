package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi

/**
 * Requests the reward for watching a video on the withdraw page.
 */
class WithdrawSeeVideoPointCoroutine {
    /**
     * Sends an empty parameter map and returns execute's result unchanged.
     */
    suspend operator fun invoke(): Any? {
        val paramsMap: HashMap<String, String> = HashMap()

        return execute {
            getApi().receiveWithdrawSeeVideoPoint(paramsMap)
        }
    }
}

/*
 * Calls the sign-contract API with an empty parameter map inside execute.
 */
package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi

suspend fun getYzhApiUserSignContract() =
    execute {
        val hashMap = HashMap<String, Any?>()
        getApi().getYzhApiUserSignContract(hashMap)
    }

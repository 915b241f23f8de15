/*
 * Calls the API's appConfig endpoint with an empty parameter map.
 */
package unnamed

import com.jallenia.videoduoduo.net.getApi

suspend fun splashAppConfigRequestCoroutine() = getApi().appConfig(hashMapOf())

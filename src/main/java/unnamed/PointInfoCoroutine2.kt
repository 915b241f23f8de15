/*
 * Requests point info from the API with an empty parameter map, run through execute.
 */
package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi

suspend fun `requestPointInfo` () = execute { getApi().pointInfo(HashMap()) }

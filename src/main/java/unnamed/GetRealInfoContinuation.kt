/*
 * Fetches real info with the given params and emits only the response's data field, wrapped in
 * Result.Success, to the collector.
 */
package unnamed

import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.getApi
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.getRealInfo(params: HashMap<String, Any?>) {
    val data = getApi().getRealInfo(params)
    val result = Result.Success(data.data)
    emit(result)
}

/*
 * Sends the held parameters to queryWithdrawalResult and emits the response's data, wrapped in
 * Result.Success, to the collector once the call returns.
 */
package unnamed

import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.getApi
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

// 查询提现结果
class QueryWithdrawalResultCoroutine(@JvmField val params: HashMap<String, Any?>) {


    suspend fun invokeSuspend(collector: FlowCollector<Result<Any?>>) {
        val response = getApi().queryWithdrawalResult(params)
        collector.emit(Result.Success(response.data))
    }

}

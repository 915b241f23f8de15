/*
 * Fetches earn-point task data by handing the nested request to execute and returning whatever
 * execute yields, untyped as Any?.
 */
package unnamed

import com.jallenia.videoduoduo.net.BaseResponse
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.bean.TaskCenterData
import com.jallenia.videoduoduo.net.getApi
import java.util.HashMap

/**
 * 获取赚积分信息
 */
class EarnPointInfoCoroutine {

    suspend fun invokeSuspend(): Any? {
        return execute {
            EarnPointInfoRequestCoroutine().invokeSuspend()
        }
    }

    class EarnPointInfoRequestCoroutine {
        suspend fun invokeSuspend(): BaseResponse<TaskCenterData?> {
            // The map stays empty, so getEarnPointInfo is called with no parameters.
            val params: HashMap<String, String> = HashMap()
            return getApi().getEarnPointInfo(params)
        }

    }
}

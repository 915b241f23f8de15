/*
 * Fetches point info by handing the nested request to execute and returning whatever execute
 * yields, untyped as Any?.
 */
package unnamed

import com.jallenia.videoduoduo.net.BaseResponse
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.net.getApi
import java.util.HashMap

/**
 * 获取积分信息 (是一个协程)
 */
class GetPointInfoCoroutine {


    suspend fun invokeSuspend(): Any? {
        return execute {
            PointInfoRequestCoroutine().invokeSuspend()
        }
    }


    class PointInfoRequestCoroutine {
        suspend fun invokeSuspend(): BaseResponse<PointInfoBean> {
            // The map stays empty, so pointInfo is called with no parameters.
            val params: HashMap<String, String> = HashMap()
            return getApi().pointInfo(params)
        }

    }
}

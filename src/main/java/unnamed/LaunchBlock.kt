package unnamed

import com.jallenia.videoduoduo.bean.TaskCenterData
import com.jallenia.videoduoduo.net.Result

/** The video tab's first request: the task center (earn-point info), kept in TaskCenterHolder. */
class LaunchBlock : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val result = EarnPointInfoCoroutine().invokeSuspend()
        if (result is Result.Success<*>) (result.data as? TaskCenterData)?.let { TaskCenterHolder.taskCenterData = it }
        return result
    }
}

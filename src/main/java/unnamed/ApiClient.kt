package unnamed

import com.jallenia.videoduoduo.bean.TaskResBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi

/** The withdrawal screen's two look-ups; each gives a plain value, empty or null when refused. */
object ApiClient {
    /** The notice over the amounts: the reason the server shows for the last withdrawal. */
    suspend fun getWithdrawNotice(): String {
        val result = execute { getApi().queryWithdrawalResult(HashMap()) }
        return if (result is Result.Success) result.data.showReason else ""
    }

    /** Whether the withdrawal tasks are done (api/withdrawVerify). */
    suspend fun queryTaskResult(): TaskResBean? {
        val result = execute { getApi().queryTaskIfComplete(HashMap()) }
        return if (result is Result.Success) result.data else null
    }
}

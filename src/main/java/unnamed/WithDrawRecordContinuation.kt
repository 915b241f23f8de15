package unnamed

import com.jallenia.videoduoduo.net.api

import java.util.HashMap

class WithDrawRecordContinuation : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Sends an empty parameter map, so the query carries no filters.
        return api.queryWithdrawRecord(HashMap<String, String>())
    }
}

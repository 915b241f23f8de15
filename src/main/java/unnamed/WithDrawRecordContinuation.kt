/*
 * Calls api.queryWithdrawRecord with an empty parameter map and returns the BaseResponse
 * unchanged.
 */
package unnamed

import com.jallenia.videoduoduo.bean.WithdrawRecord
import com.jallenia.videoduoduo.net.BaseResponse
import com.jallenia.videoduoduo.net.api

import java.util.HashMap

class WithDrawRecordContinuation : suspend () -> BaseResponse<WithdrawRecord> {
    override suspend fun invoke(): BaseResponse<WithdrawRecord> {
        return api.queryWithdrawRecord(HashMap<String, String>())
    }
}

package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi

/** The invite-code request: claims the invite reward for the parent's [inviteCode]. The last argument is unused. */
class InviteCodeRequest(
    private val inviteCode: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Result<ReceiveGoldData> {
    override suspend fun invoke(): Result<ReceiveGoldData> =
        execute { getApi().receiveBindParentPoint(hashMapOf("inviteCode" to inviteCode)) }
}

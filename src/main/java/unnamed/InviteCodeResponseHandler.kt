package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WalletViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The invite-code result: a gold reward like the bind-mobile one, so it goes through
 * ReceiveBindMobilePointCoroutine (balance into the task-center data and PointInfoStore, then
 * [onSuccess]; a refusal's message to [onFailure]). The last argument is unused.
 */
class InviteCodeResponseHandler(
    private val model: WalletViewModel,
    private val onSuccess: (ReceiveGoldData) -> Unit,
    private val onFailure: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Result<ReceiveGoldData>) -> Unit {
    override suspend fun invoke(result: Result<ReceiveGoldData>) = suspendCoroutineUninterceptedOrReturn<Unit> {
        ReceiveBindMobilePointCoroutine(model, onSuccess, onFailure)(result, it)
    }
}

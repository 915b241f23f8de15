package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * After the bind-mobile task's interstitial: claims the bind-mobile reward and hands the result to
 * ReceiveBindMobilePointCoroutine, which shows the gold dialog on success and the message otherwise.
 */
class LoginTaskAdCallback(private val fragment: WalletFragment) : () -> Unit {
    override fun invoke() {
        val model = fragment.mViewModel
        model.launch({ ReceiveBindMobilePointSuspend()() }, { result ->
            @Suppress("UNCHECKED_CAST")
            suspendCoroutineUninterceptedOrReturn<Unit> {
                ReceiveBindMobilePointCoroutine(model, fragment::showGoldDialog, StringActionLambda)(result as Result<ReceiveGoldData>, it)
            }
        })
    }
}

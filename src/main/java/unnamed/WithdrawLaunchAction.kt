package unnamed

import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity

class WithdrawLaunchAction(private val activity: WithdrawActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        val dataAction = WithdrawDataAction(activity)
        // The withdraw page's video reward is requested; the gold received goes to dataAction.
        viewModel.launch({
            WithdrawSeeVideoPointCoroutine()()
        }, ReceiveDoublePointSuspendLambda(0, dataAction, null))
    }
}

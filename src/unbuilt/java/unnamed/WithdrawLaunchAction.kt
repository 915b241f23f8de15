package unnamed

import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity

class WithdrawLaunchAction(private val activity: WithdrawActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        val dataAction = WithdrawDataAction(activity)
        // Both requests pass an empty string; only the second receives dataAction.
        viewModel.launch({
            requestWithdrawSeeVideoPoint("")
        }, {
            requestWithdrawData("", dataAction)
        })
    }
}

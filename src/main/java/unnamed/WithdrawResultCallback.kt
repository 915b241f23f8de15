/*
 * Handles a withdraw result: when changed is true it stores status in the view model; otherwise it
 * shows msg as a toast and keeps the old status.
 */
package unnamed

import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity

class WithdrawResultCallback(
    private val action: WithdrawActivity,
) : (Boolean, String, Int) -> Unit {

    override fun invoke(changed: Boolean, msg: String, status: Int) {
        if (changed) {
            action.viewModel.status = status
        } else {
            ToastHelper.show(msg)
        }
    }
}

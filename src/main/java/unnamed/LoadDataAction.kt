/*
 * Gives a no-argument action that calls loadData on the given WithdrawActivity.
 */
package unnamed

import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity

class LoadDataAction(private val activity: WithdrawActivity) : () -> Unit {
    override fun invoke() {
        activity.loadData()
    }
}

/*
 * Supplies the money of the withdraw item at the current index, or null if the list or money is
 * null.
 */
package unnamed

import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity

internal class WithdrawMoneyProvider(@JvmField val activity: WithdrawActivity) : () -> Any? {
    override fun invoke() = activity.viewModel.withdrawItems.value?.get(activity.currentIndex)?.money
}

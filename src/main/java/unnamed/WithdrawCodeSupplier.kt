/*
 * Returns the uniqueCode of the withdraw item at the activity's current index, or null when
 * withdrawItems holds no list.
 */
package unnamed

import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity

class WithdrawCodeSupplier(private val activity: WithdrawActivity) : Function0<String?> {
    override fun invoke(): String? {
        val withdrawItem = activity.viewModel.withdrawItems.value
            ?.get(activity.currentIndex) ?: return null
        return withdrawItem.uniqueCode
    }
}

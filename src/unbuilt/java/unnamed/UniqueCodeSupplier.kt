/*
 * Supplies the uniqueCode of the item at the activity's currentIndex in itemsLiveData, or null
 * when the live data holds no value or that item is null.
 */
package unnamed

import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity

class UniqueCodeSupplier(val activity: WithdrawActivity) : () -> String? {
    override fun invoke(): String? {
        return activity.viewModel.itemsLiveData.value?.get(activity.currentIndex)?.uniqueCode
    }
}

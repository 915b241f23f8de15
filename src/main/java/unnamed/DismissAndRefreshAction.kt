/*
 * Dialog callback that dismisses the dialog first, then asks the fragment's view model to load its
 * data again.
 */
package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.ui.tab.wallet.ui.Wallet3Fragment

internal class DismissAndRefreshAction(@JvmField val fragment: Wallet3Fragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.mViewModel.loadData()
    }
}

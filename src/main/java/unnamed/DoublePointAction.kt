/*
 * Closes the dialog, then asks the wallet view model to double points with the data's secret,
 * refreshing the fragment's point display in the callback.
 */
package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment

class DoublePointAction(
    val dialog: Dialog,
    val fragment: WalletFragment,
    val data: ReceiveGoldData
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        fragment.mViewModel.doublePoint(data.doublePointSecret) { fragment.updatePointDisplay() }
    }
}

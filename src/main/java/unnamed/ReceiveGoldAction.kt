package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WalletViewModel

/** After the reward ad of the wallet's gold dialog: closes it, doubles the gold, shows the new total. */
class ReceiveGoldAction(
    private val dialog: Dialog,
    private val fragment: WalletFragment,
    private val data: ReceiveGoldData,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        (fragment.mViewModel as WalletViewModel).doublePoint(data.doublePointSecret!!) { fragment.updatePointDisplay() }
    }
}

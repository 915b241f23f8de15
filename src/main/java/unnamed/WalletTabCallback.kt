package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment

/** A medal claimed from the wallet: the gold dialog, and the rows read the new state. */
class WalletTabCallback(private val fragment: WalletFragment) : (ReceiveGoldData) -> Unit {
    override fun invoke(data: ReceiveGoldData) {
        fragment.updatePointDisplay()
        fragment.showGoldDialog(data)
        fragment.mViewModel.loadMedalInfo()
    }
}

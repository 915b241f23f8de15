package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment

/** A claimed invite reward: shows the gold dialog and reloads the task rows so the entry reads claimed. */
class InviteCodeResultCallback(private val fragment: WalletFragment) : (ReceiveGoldData) -> Unit {
    override fun invoke(data: ReceiveGoldData) {
        fragment.showGoldDialog(data)
        fragment.mViewModel.getEarnPointInfo()
    }
}

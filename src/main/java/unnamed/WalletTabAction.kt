/*
 * Asks the wallet's medal view model to receive a medal, and a WalletTabCallback handles the
 * result.
 */
package unnamed

import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment

class WalletTabAction(
    private val action: WalletFragment,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        // The index is shifted by one, so index 0 is sent as 1.
        action.mViewModel.medalViewModel
            .receiveMedal(1, index + 1, WalletTabCallback(action))
    }
}

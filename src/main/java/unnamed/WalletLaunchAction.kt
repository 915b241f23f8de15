/*
 * When called, asks the wallet fragment's view model to fetch point info.
 */
package unnamed

import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment

class WalletLaunchAction(
    private val action: WalletFragment,
) : () -> Unit {

    override fun invoke() {
        val checkRef = action.mViewModel
        checkRef.getPointInfo()
    }
}

/*
 * Callback that hands received gold data to the wallet fragment to show its gold dialog.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import kotlin.jvm.internal.Lambda
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment

class WalletGoldReceiver(val fragment: WalletFragment) : Lambda<Unit>(1), (ReceiveGoldData) -> Unit {

    override fun invoke(it: ReceiveGoldData) {
        fragment.showGoldDialog(it)
    }
}

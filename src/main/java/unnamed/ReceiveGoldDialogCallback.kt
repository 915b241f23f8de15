package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment
import kotlin.jvm.internal.Lambda

/**
 * Dialog callback that starts a reward ad on the wallet fragment.
 */
class ReceiveGoldDialogCallback(
    @JvmField val fragment: WalletFragment,
    @JvmField val data: ReceiveGoldData
) : Lambda<Unit>(1), (Dialog) -> Unit {
    override fun invoke(it: Dialog) {
        // The dialog passed in goes to DoublePointAction with the fragment and data, not halfway.
        fragment.showRewardAd(
            isOnly = false,
            DoublePointAction(
                it,
                fragment,
                data
            )
        )
    }
}

package unnamed

import android.content.Intent
import com.jallenia.videoduoduo.ui.earn.activity.RemoveRedActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment

/** After the wallet's red-packet task video: opens the red-packet screen. */
class RewardVideoAction(private val fragment: WalletFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireContext(), RemoveRedActivity::class.java))
    }
}

package unnamed

import android.content.Intent
import com.jallenia.videoduoduo.ui.login.LoginActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment

/** The wallet's login prompt without one-click login: the login screen. */
class WalletSimFallback(private val fragment: WalletFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireContext(), LoginActivity::class.java))
    }
}

package unnamed

import android.content.Intent
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MyFragment

/** The profile tab's login without a usable SIM card: the SMS-code login. */
class SimCheckFailedAction(private val fragment: MyFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireContext(), SmsLoginActivity::class.java))
    }
}

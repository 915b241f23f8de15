package unnamed

import android.content.Context
import android.content.Intent
import com.jallenia.videoduoduo.ui.login.LoginActivity

/** The profile tab's login with a SIM card ready: the one-click phone login. */
class SimCheckAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(context, LoginActivity::class.java))
    }
}

package unnamed

import com.jallenia.videoduoduo.ui.login.LoginActivity

/**
 * Listener for taps on the one-click SDK's own login page, set by [LoginActivity]. The SDK
 * stand-in shows no page, so no tap reaches it.
 */
class AuthUiClickListener(private val activity: LoginActivity)

package unnamed

import android.content.Context
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The one-click (carrier) login of the "my" and profile pages: [initAuth] readies the SDK helper
 * (kept in AuthHelperHolder); a token it hands back is turned into a login like LoginActivity's.
 */
class OneClickLoginHelper {

    fun initAuth(context: Context) {
        AuthHelperHolder.helper = PhoneNumberAuthHelper.getInstance(
            context.applicationContext,
            LoginTokenListener(::login, {}, context.applicationContext, {})
        )
    }

    private fun login(accessToken: String) {
        MainScope().launch {
            val result = execute { getApi().doOneClickLogin(hashMapOf("accessToken" to accessToken)) }
            if (result is Result.Success) LoginManager.onLoginSuccess(result.data, 2)
        }
    }

    companion object {
        @JvmField
        var instance: OneClickLoginHelper? = null
    }
}

/** The SDK helper the one-click login set up last. */
object AuthHelperHolder {
    var helper: PhoneNumberAuthHelper? = null
}

/*
 * Routes gateway auth token results to the caller's callbacks. Success code 600000 closes the
 * login page and hands on the token. On failure, most codes close the page and call onQuit, 700000
 * only closes it, and 700010 depends on the agreement checkbox. Page calls go through
 * AuthHelperHolder.helper and are skipped if it is null, while the callbacks still run.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

class LoginTokenListener(
    private val onSuccess: (String) -> Unit,
    private val onQuit: () -> Unit,
    private val context: Context,
    private val onAgreementMissing: () -> Unit
) : TokenResultListener {

    /**
     * A null payload does nothing; unlisted codes take the else branch, which behaves the same as
     * 600002.
     */
    override fun onTokenFailed(json: String?) {
        if (json != null) {
            val tokenRet = TokenRet.fromJson(json)
            when (tokenRet?.code) {
                "600002" -> {
                    AuthHelperHolder.helper?.quitLoginPage()
                    onQuit.invoke()
                }

                "700001" -> {
                    AuthHelperHolder.helper?.quitLoginPage()
                    onQuit.invoke()
                }

                "700010" -> {
                    // With message "5" the user agreement checkbox has to be ticked first
                    if (tokenRet?.msg != "5" ||
                        (AuthHelperHolder.helper?.queryCheckBoxIsChecked() == true)
                    ) {
                        // Taken when msg is not 5 or the checkbox is already ticked; otherwise the
                        // page stays open and a toast asks for agreement.
                        AuthHelperHolder.helper?.quitLoginPage()
                        onAgreementMissing.invoke()
                    } else {
                        Toast.makeText(context, "请同意用户协议", Toast.LENGTH_SHORT).show()
                    }
                }

                "700000" ->
                    AuthHelperHolder.helper?.quitLoginPage()

                "600012" -> {
                    AuthHelperHolder.helper?.quitLoginPage()
                    onQuit.invoke()
                }

                else -> {
                    AuthHelperHolder.helper?.quitLoginPage()
                    onQuit.invoke()
                }
            }
        }
    }

    override fun onTokenSuccess(json: String?) {
        if (json != null) {
            val tokenRet = TokenRet.fromJson(json)
            if (tokenRet?.code == "600000") {
                AuthHelperHolder.helper?.quitLoginPage()
                // A missing token is passed on as an empty string.
                onSuccess.invoke(tokenRet.token ?: "")
            }
        }
    }
}

/*
 * Handles text entered in the invite-code dialog. It first resolves the current login info,
 * falling back to the cached JSON in preferences and writing the parsed result back into
 * LoginManager. It then shows a toast if the text equals the user's own invite code, or otherwise
 * launches an invite-code request through the wallet fragment's view model.
 */
package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment
import com.google.gson.Gson

class InviteCodeInputHandler(private val fragment: WalletFragment) : ((Dialog, String) -> Unit) {

    override fun invoke(dialog: Dialog, inputText: String) {
        var loginInfo: LoginInfoBean? = LoginManager.loginInfo
        if (loginInfo == null) {
            // Restore the cached login info from storage
            val s = AppPreferences.get("login_info", "") as String
            if (s.isNotEmpty()) {
                val type = LoginManager.LoginInfoTypeToken().type
                loginInfo = Gson().fromJson<LoginInfoBean>(
                    s,
                    type
                )
                LoginManager.loginInfo = loginInfo
                LoginManager.userId = loginInfo.id
            } else {
                loginInfo = null
            }
        }
        val inviteCode = loginInfo?.inviteCode
        // With no login info, inviteCode is null, so any entered text is sent as a request.
        if (inputText == inviteCode) {
            ToastHelper.show("不能填自己的邀请码")
        } else {
            val viewModel = fragment.mViewModel
            val callback = InviteCodeResultCallback(fragment)
            viewModel.launch(
                InviteCodeRequest(inputText, null),
                InviteCodeResponseHandler(viewModel, callback, StringActionLambda, null)
            )
        }
    }
}

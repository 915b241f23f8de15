/*
 * Opens WebViewActivity with ProjectJsonConfig's service link as the "url" extra;
 * LoginUserAgreementSpan sets it as the tap action of the login screen's 《用户使用协议》 text.
 */
package com.jallenia.videoduoduo.ui.login

import android.content.Intent
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.videoduoduo.ui.base.WebViewActivity

class LoginServiceLinkOpener(
    private val activity: LoginActivity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, WebViewActivity::class.java).apply {
            putExtra("url", ProjectJsonConfig.INSTANCE.serviceLink)
        }
        activity.startActivity(intent)
    }
}

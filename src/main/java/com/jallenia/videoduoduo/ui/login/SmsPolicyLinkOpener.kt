/*
 * Opens WebViewActivity with ProjectJsonConfig's policy link as the "url" extra; SmsPrivacySpan
 * sets it as the tap action of the SMS screen's 《隐私政策》 text.
 */
package com.jallenia.videoduoduo.ui.login

import android.content.Intent
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.videoduoduo.ui.base.WebViewActivity

class SmsPolicyLinkOpener(
    private val activity: SmsLoginActivity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, WebViewActivity::class.java).apply {
            putExtra("url", ProjectJsonConfig.INSTANCE.policyLink)
        }
        activity.startActivity(intent)
    }
}

/*
 * Colors the login screen's 《隐私政策》 text #FF0A84FF and makes a tap on it run LoginPolicyLinkOpener.
 */
package com.jallenia.videoduoduo.ui.login

import android.graphics.Color
import unnamed.SpanBuilder

class LoginPrivacySpan(
    private val activity: LoginActivity
) : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        builder.color = Color.parseColor("#FF0A84FF")
        builder.onClick = LoginPolicyLinkOpener(activity)
    }
}

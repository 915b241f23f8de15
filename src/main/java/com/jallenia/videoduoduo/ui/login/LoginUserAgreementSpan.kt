/*
 * Colors the login screen's 《用户使用协议》 text #FF0A84FF, the same color as the auth page's number, and
 * makes a tap run LoginServiceLinkOpener.
 */
package com.jallenia.videoduoduo.ui.login

import android.graphics.Color
import unnamed.SpanBuilder

class LoginUserAgreementSpan(
    private val activity: LoginActivity
) : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        builder.color = Color.parseColor("#FF0A84FF")
        builder.onClick = LoginServiceLinkOpener(activity)
    }
}

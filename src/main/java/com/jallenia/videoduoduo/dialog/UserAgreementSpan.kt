package com.jallenia.videoduoduo.dialog

import android.graphics.Color
import unnamed.SpanBuilder

/**
 * A blue agreement link in the consent dialog's text: a tap opens [url] (user agreement or
 * privacy policy) in the web page screen.
 */
class UserAgreementSpan(private val dialog: AgreementDialog, private val url: String) : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        builder.color = Color.parseColor("#FF0A84FF")
        builder.onClick = OpenWebPageAction(dialog, url)
    }
}

typealias UserAgreementLink = UserAgreementSpan
typealias PrivacyPolicySpan = UserAgreementSpan
typealias PrivacyPolicyLink = UserAgreementSpan

/** "查看完整版" is plain text. */
typealias FullVersionSpan = unnamed.SpanInitializer

/*
 * Builds the check-in text in three appended parts: a default-styled prefix, the holder's current
 * value styled by RedColorSpanStyle, and a default-styled suffix.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import unnamed.CallbackHolder
import unnamed.SpanInitializer as DefaultSpanStyle
import unnamed.SpanBuilder
import unnamed.appendSpan as appendStyled

class CheckInSpanStyle(private val counterRef: CallbackHolder) : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        builder.appendStyled("已成功打卡", DefaultSpanStyle)
        builder.appendStyled(counterRef.value.toString(), RedColorSpanStyle)
        builder.appendStyled("天", DefaultSpanStyle)
    }
}

/*
 * Span style that sets one fixed text color and attaches the do-nothing click action.
 */
package com.jallenia.videoduoduo.ui.other.activity

import android.graphics.Color
import unnamed.SpanBuilder

val YellowSpanStyle: SpanBuilder.() -> Unit = {
    color = Color.parseColor("#FFBE15")
    clickAction = NoOpClickAction
}

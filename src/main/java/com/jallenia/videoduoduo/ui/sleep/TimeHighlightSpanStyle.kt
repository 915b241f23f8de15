/*
 * Span style that only sets a text color, the same value OrangeRedSpanStyle uses.
 */
package com.jallenia.videoduoduo.ui.sleep

import android.graphics.Color
import unnamed.SpanBuilder

val TimeHighlightSpanStyle: SpanBuilder.() -> Unit = {
    color = Color.parseColor("#FFF05230")
}

/*
 * Span style that only sets a fixed text color, with no click action.
 */
package com.jallenia.videoduoduo.ui.sleep

import android.graphics.Color
import unnamed.SpanBuilder

val OrangeRedSpanStyle: SpanBuilder.() -> Unit = {
    color = Color.parseColor("#FFF05230")
}

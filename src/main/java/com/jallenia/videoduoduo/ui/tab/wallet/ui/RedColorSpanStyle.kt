/*
 * Sets the builder's color from a fixed hex string; CheckInSpanStyle applies it to the count
 * value.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import com.jallenia.ad.rewardvideo.toColor
import unnamed.SpanBuilder

object RedColorSpanStyle : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        builder.color = "#FFFF1616".toColor()
    }
}

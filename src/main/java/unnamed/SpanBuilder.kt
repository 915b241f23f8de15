package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * Styled text built piece by piece: each piece is appended with a style block that may set the
 * piece's [color] and [onClick]. The builder is itself the text (a SpannableStringBuilder).
 */
class SpanBuilder : SpannableStringBuilder() {
    /** Colour of the piece being appended (null = the view's own). */
    var color: Int? = null
    var textColor: Int?
        get() = color
        set(value) { color = value }

    /** Tap action of the piece being appended; the view needs LinkMovementMethod for taps. */
    var onClick: (() -> Unit)? = null
    var clickAction: (() -> Unit)?
        get() = onClick
        set(value) { onClick = value }

    fun append(text: CharSequence, style: SpanBuilder.() -> Unit): SpanBuilder {
        color = null
        onClick = null
        style()
        val start = length
        append(text)
        val pieceColor = color
        val click = onClick
        if (pieceColor != null) {
            setSpan(ForegroundColorSpan(pieceColor), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (click != null) {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = click()
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = pieceColor ?: ds.linkColor
                    ds.isUnderlineText = false
                }
            }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        color = null
        onClick = null
        return this
    }

    fun span(text: CharSequence, style: SpanBuilder.() -> Unit = {}) = append(text, style)

    fun build(): SpanBuilder = this
}

/** Builds styled text: `span { appendSpan("a", style) … }`. */
fun span(block: SpanBuilder.() -> Unit): SpanBuilder = SpanBuilder().apply(block)

fun SpanBuilder.appendSpan(text: CharSequence, applyStyle: SpanBuilder.() -> Unit = {}) = append(text, applyStyle)

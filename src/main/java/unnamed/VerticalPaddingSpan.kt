/*
 * LineHeightSpan that pads the lines it covers by changing the font metrics that the layout passes
 * to chooseHeight once per line. It adds padTop above the span's first line and padBottom below
 * its last line. The firstLine field carries state from one call to the next.
 */
package unnamed

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan

class VerticalPaddingSpan(padTop: Int, padBottom: Int) : LineHeightSpan {
    private val padTop: Int
    private val padBottom: Int
    private var firstLine: Boolean = true

    init {
        this.padTop = padTop
        this.padBottom = padBottom
    }

    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        v: Int,
        fm: Paint.FontMetricsInt
    ) {
        val spannable = text as Spanned
        val spanStart = spannable.getSpanStart(this)
        val spanEnd = spannable.getSpanEnd(this)
        if (spanstartv == v) {
            // 当前行是第一行
            fm.top -= this.padTop
            fm.ascent -= this.padTop
            firstLine = true
        } else if (firstLine && text.get(start - 1) != '\n') {
            // 软换行
            fm.top += this.padTop
            fm.ascent += this.padTop
            firstLine = false
        } else {
            firstLine = false
        }
        // A line ending one past spanEnd also counts as the last line; for example, with a span
        // ending at 10, a line ending at 11 gets padBottom.
        if (end == spanEnd || end - 1 == spanEnd) {
            // 最后一行
            fm.descent += this.padBottom
            fm.bottom += this.padBottom
        }
    }
}

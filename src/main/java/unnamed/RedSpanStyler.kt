/*
 * Sets a span's color to opaque red; the companion holds one shared instance.
 */
package unnamed

import android.graphics.Color

class RedSpanStyler :
    UnaryFunction<SpanBuilder, Unit> {

    override fun invoke(span: SpanBuilder) {
        span.color = Color.parseColor("#FFFF2E2E")
    }

    companion object {
        val instance = RedSpanStyler()
    }
}

/*
 * Span builder action that assigns one fixed hex color via toColor.
 */
package unnamed

import com.jallenia.ad.rewardvideo.toColor

object SpanColorLambda : (SpanBuilder) -> Unit {
  override fun invoke(it: SpanBuilder) {
    it.color = "#FFFF2E2E".toColor()
  }
}

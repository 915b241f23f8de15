package unnamed

import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.videoduoduo.ui.other.activity.YellowSpanStyle

/**
 * Appends the configured ICP record number after a label, styled with YellowSpanStyle.
 */
object IcpRecordSpan : (SpanBuilder) -> Unit {
    override fun invoke(instance: SpanBuilder) {
        instance.appendSpan(
            "备案号：" + ProjectJsonConfig.appIcpRecordNumber,
            YellowSpanStyle
        )
    }
}

package unnamed

import com.jallenia.ad.util.ProjectJsonConfig

/**
 * Appends the configured ICP record number after a label, styled with IcpRecordStyle.
 */
object IcpRecordSpan : (SpanBuilder) -> Unit {
    override fun invoke(instance: SpanBuilder) {
        instance.appendSpan(
            "备案号：" + ProjectJsonConfig.appIcpRecordNumber,
            IcpRecordStyle
        )
    }
}

/*
 * Builds the reward message from three appended spans: fixed leading text, the received point
 * count, then fixed trailing text, each with its own span action.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData

class ReceiveGoldSpanAction(val data: ReceiveGoldData) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        span.append("恭喜获得", SpanBuilderAction.INSTANCE)
        span.append(data.receivePoint.toString(), SpanColorLambda)
        span.append("金币", SpanInitializer)
    }
}

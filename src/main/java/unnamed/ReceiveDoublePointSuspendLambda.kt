package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result

/**
 * The doubled-points answer: the received gold goes to [onReceived]; a refusal shows its message.
 * The first and last arguments are unused.
 */
class ReceiveDoublePointSuspendLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val onReceived: (ReceiveGoldData) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        when (result) {
            is Result.Success<*> -> (result.data as? ReceiveGoldData)?.let(onReceived)
            is Result.Failure -> ToastHelper.show(result.errorMsg)
        }
    }
}

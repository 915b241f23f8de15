package unnamed

import java.util.concurrent.CancellationException

/**
 * Thrown to stop collecting a flow once no more elements are needed.
 *
 * @param collector The collector that aborted the flow.
 */
class FlowAbortException(@JvmField val collector: FlowCollector<*>) :
    CancellationException("Flow was aborted, no more elements needed") {
    /**
     * No stack trace is captured, which keeps throwing this early-stop signal cheap.
     */
    override fun fillInStackTrace(): Throwable {
        // No stack trace is kept for this control-flow exception
        stackTrace = emptyArray()
        return this
    }
}

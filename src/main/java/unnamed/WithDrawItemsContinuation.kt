/*
 * Passes a new WithDrawRecordContinuation to execute and returns its result untyped.
 */
package unnamed

import com.jallenia.videoduoduo.net.execute

class WithDrawItemsContinuation : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return execute(WithDrawRecordContinuation())
    }
}

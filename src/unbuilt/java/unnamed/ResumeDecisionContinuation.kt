/*
 * Settles, by compare-and-set on _decision, whether the resume (EaPO) or awaitResult comes first.
 * If the resume wins, awaitResult later returns the stored state; it unwraps a TZYvu and throws
 * the value a GQPKV2npd carries. If awaitResult wins, it returns COROUTINE_SUSPENDED, and a later
 * resume falls through to the call after the loop. Resuming again after an early resume, or
 * awaiting after suspending, throws IllegalStateException.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * _decision：0 未决定，1 已挂起，2 已恢复
 */
class ResumeDecisionContinuation<T>(context: CoroutineContext, delegate: Continuation<T>) : Y3<T>(context,delegate){
    /**
     * This must stay a volatile Int named exactly _decision, because DECISION_UPDATER finds it by
     * that name through reflection.
     */
    @Volatile
    private var _decision: Int = 0

    override fun EaPO(state: Any?) {
        // The loop retries when another thread changes _decision between the read and the
        // compare-and-set.
        while (true) {
            when (_decision) {
                0 -> {
                    if (ResumeDecisionContinuation.DECISION_UPDATER
                            .compareAndSet(this, 0, 2)
                    ) {
                        return
                    }
                }
                1 ->
                    break
                else ->
                    throw IllegalStateException(
                        "Already resumed".toString()
                    )
            }
        }
        Y1jDPOs.Ogk(ljH.jVIRGmxqU6(wp), UN994QpYNL.Qmq(state), null)
    }

    fun awaitResult(): Any? {
        while (true) {
            when (_decision) {
                0 -> {
                    if (ResumeDecisionContinuation.DECISION_UPDATER
                            .compareAndSet(this, 0, 1)
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                2 ->
                    break
                else ->
                    throw IllegalStateException(
                        "Already suspended".toString()
                    )
            }
        }
        // Reached only in state 2, when the result arrived before awaitResult ran.
        var state: Any? = fRK8tZtEFL()
        // 拆出装箱的未完成状态
        val boxed = (state as? TZYvu)?.UHHib74H3
        if (boxed != null) {
            state = boxed
        }
        return if (state is GQPKV2npd) {
            throw state.UHHib74H3
        } else {
            state
        }
    }

    override fun CzgIOgs(state: Any?) {
        EaPO(state)
    }

    companion object {
        @JvmField
        val DECISION_UPDATER: AtomicIntegerFieldUpdater<ResumeDecisionContinuation<*>> =
            AtomicIntegerFieldUpdater.newUpdater(
                ResumeDecisionContinuation::class.java,
                "_decision"
            )
    }
}

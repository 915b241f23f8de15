package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result

/**
 * Coroutine step that stores a granted double sign-in reward and reports the outcome.
 */
@DebugMetadata(
    c = "com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WalletViewModel\$receiveDoubleSignPoint\$2",
    f = "WalletViewModel.kt",
    l = [],
    m = "invokeSuspend"
)
class ReceiveDoubleSignPointSuspend2(
    @JvmField val iptListener: (ReceiveGoldData) -> Unit,
    @JvmField val onError: () -> Unit,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /** The request result this step was created with. */
    @JvmField
    var pendingResult: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        // Rethrows a failure carried by the resumed value before the stored result is read.
        throwOnFailure(result)
        val response = pendingResult as Result<*>
        if (response is Result.Success<*>) {
            (response.data as ReceiveGoldData).accountType = 1
            PointInfoStore.pointInfo.money = (response.data as ReceiveGoldData).money
            PointInfoStore.pointInfo.point = (response.data as ReceiveGoldData).point
            TaskCenterHolder.taskCenterData.doubleSigned = 1
            iptListener(response.data as ReceiveGoldData)
        } else {
            // Any result other than success only calls onError and leaves cached state unchanged.
            onError()
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val step = ReceiveDoubleSignPointSuspend2(iptListener, onError, completion as Continuation<Any?>)
        // Each call gets a new instance holding its own result.
        step.pendingResult = value
        return step as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = create(p1 as Result<*>, p2 as Continuation<*>) as ReceiveDoubleSignPointSuspend2
        // The step never suspends, so it runs to completion here and Unit is returned directly.
        step.invokeSuspend(Unit)
        return Unit
    }
}

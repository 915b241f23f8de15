package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * A cancellable unit of work that is stored in a coroutine context.
 */
interface Job : CoroutineContext.Element {
    /**
     * Key for [Job] instance in the coroutine context.
     */
    companion object Key : CoroutineContext.Key<Job>

    fun start(): Boolean

    fun cancel(cause: CancellationException? = null)

    val isActive: Boolean

    suspend fun join()

    fun getCancellationException(): CancellationException

    /**
     * The handler receives the completion cause, or null.
     */
    fun invokeOnCompletion(
        onCancelling: Boolean = false,
        invokeImmediately: Boolean = true,
        handler: (Throwable?) -> Unit
    ): DisposableHandle

    fun attachChild(child: ChildJob): ChildHandle
}

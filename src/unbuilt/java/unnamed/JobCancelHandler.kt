/*
 * Callback taking an optional Throwable that ignores it and cancels the held job.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class JobCancelHandler(
    val job: jhz
) : Lambda<Unit>(1), Function1<Throwable?, Unit> {
    override fun invoke(
        e: Throwable?
    ) {
        job.cancel()
    }
}

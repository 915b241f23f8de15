/*
 * Bundles a nullable background executor with a DiffUtil.ItemCallback, both set from constructor
 * arguments; mainThreadExecutor is initialised to null and nothing here assigns it. Builder keeps
 * its own callback and optional background executor, and its companion holds a shared lock object
 * and a nullable default ExecutorService.
 */
package unnamed

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class AsyncDifferConfig<T>(
    backgroundExecutor: Executor?,
    diffCallback: DiffUtil.ItemCallback<T>
) {
    @field:RestrictTo(RestrictTo.Scope.LIBRARY)
    val mainThreadExecutor: Executor? = null

    val backgroundExecutor: Executor?
    val diffCallback: DiffUtil.ItemCallback<T>

    init {
        this.backgroundExecutor = backgroundExecutor
        this.diffCallback = diffCallback
    }

    class Builder<T>(private val mDiffCallback: DiffUtil.ItemCallback<T>) {
        private var mBackgroundThreadExecutor: Executor? = null

        companion object {
            private val LOCK = Any()

            private var sDefaultExecutor: ExecutorService? = null
        }
    }
}

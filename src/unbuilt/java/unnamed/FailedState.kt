/*
 * Wraps a failure's exception with a handled flag that the companion's atomic updater can change.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class FailedState(
    @JvmField val exception: Throwable
) {
    /**
     * The updater finds this field by name and requires a volatile int, so keep both.
     */
    @Volatile
    private var _handled = 0

    constructor(exception: Throwable, handled: Boolean) : this(exception) {
        _handled = if (handled) 1 else 0
    }

    final override fun toString(): String = "${javaClass.simpleName}[$exception]"

    val isHandled: Boolean get() = _handled != 0

    companion object {
        @JvmField
        val HANDLED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(FailedState::class.java, "_handled")
    }
}

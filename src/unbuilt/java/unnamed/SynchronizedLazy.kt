/*
 * Computes a value on first read and caches it, with AppConfigHolder marking the not-yet-set
 * state. Racing threads may each run the initializer, but compareAndSet stores only the first
 * result and every reader returns that one.
 */
package unnamed

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SynchronizedLazy<out T>(initializer: () -> T): ValueProvider<T>, Serializable {
    @Volatile
    private var initializer: (() -> T)? = initializer

    @Volatile
    private var _value: Any? = AppConfigHolder

    override val value: T
        get() {
            val value = _value
            if (value !== AppConfigHolder) {
                @Suppress("UNCHECKED_CAST")
                return value as T
            }

            val initializerValue = initializer
            // if we see null in initializer here, it means that the value is already set by another thread
            if (initializerValue != null) {
                val newValue = initializerValue()
                // A losing thread drops its own result and falls through to return the winner's
                // value.
                if (VALUE_UPDATER.compareAndSet(this, AppConfigHolder, newValue)) {
                    initializer = null
                    return newValue
                }
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun toString(): String =
        if (_value !== AppConfigHolder) value.toString() else "Lazy value not initialized yet."

    companion object {
        private val VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy::class.java, Any::class.java, "_value")
    }

    /**
     * Serialization writes InitializedLazyValue of the value, which forces initialization first.
     */
    private fun writeReplace(): Any = InitializedLazyValue(value)
}

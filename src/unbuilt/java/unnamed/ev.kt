/*
 * Wraps an arbitrary value, with Failed and its Closed subclass as marker values. Two wrappers are
 * equal when their values are equal. A wrapped Closed prints as itself rather than as Value(...).
 */
package unnamed

class ev<out T>(val value: Any?) {

    companion object {
        /**
         * FAILED is a single shared Failed instance. Failed keeps identity equality, while Closed
         * compares by cause.
         */
        @JvmField
        val FAILED = Failed()
    }

    override fun equals(other: Any?): Boolean = other is ev<*> && value == other.value
    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = when (value) {
        is Closed -> value.toString()
        else -> "Value($value)"
    }

    open class Failed {
        override fun toString(): String = "Failed"
    }

    class Closed(
        val cause: Throwable?
    ) : Failed() {
        override fun toString(): String = "Closed($cause)"
        override fun equals(other: Any?): Boolean =
            other is Closed && cause == other.cause
        override fun hashCode(): Int = cause?.hashCode() ?: 0
    }
}

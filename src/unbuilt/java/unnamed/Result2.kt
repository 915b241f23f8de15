package unnamed

import java.io.Serializable

/**
 * Holds either a successful value or a [Failure] wrapping an exception.
 */
@JvmInline
public value class Result2<out T>
/**
 * Holds the success value itself, or a Failure when the result failed.
 */
@PublishedApi
internal constructor(
    @PublishedApi
    internal val value: Any?
) : Serializable {

    /**
     * Returns the wrapped exception if this is a failure, or `null` otherwise.
     */
    public fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    /**
     * Wrapping the exception separates a failure from a success whose value is itself a Throwable.
     */
    public class Failure(
        @JvmField
        val exception: Throwable
    ) : Serializable {
        override fun toString(): String =
            "Failure($exception)"

        /**
         * Two failures are equal when their exceptions are equal.
         */
        public override fun equals(other: Any?): Boolean =
            other is Failure && exception == other.exception
        public override fun hashCode(): Int =
            exception.hashCode()
    }
}

package unnamed

/**
 * Class names resolved at runtime, with their default names as fallback.
 */
object CoroutineNames {
    /**
     * Canonical name of the looked-up class, or the default name if the lookup fails.
     */
    @JvmField
    val COROUTINE_NAME: String = try {
        // Any Throwable from the lookup falls back to the default name.
        Class.forName("SaGmbJ9").canonicalName
    } catch (e: Throwable) {
        "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
    }

    /**
     * Canonical name of this class, or the default name if the lookup fails.
     */
    private val STACKTRACE_RECOVERY_NAME: String = try {
        // The class lookup is replaced by the default name if it throws.
        CoroutineNames::class.java.canonicalName
    } catch (e: Throwable) {
        "kotlinx.coroutines.internal.StackTraceRecoveryKt"
    }
}

package unnamed

/** The splash's guest registration threw: logs it and runs [onFailed]. The last argument is unused. */
class LoginErrorHandler(
    private val onFailed: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(t: Throwable) {
        AppUtils.logError("guest login failed: $t")
        onFailed()
    }
}

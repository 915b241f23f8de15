package unnamed

/**
 * Handler for a failed app config request: runs [onFinish].
 */
fun requestAppConfigContinuation(onFinish: () -> Unit): suspend (Throwable) -> Unit = {
    onFinish()
}

package unnamed

// Login errors are ignored here.
suspend fun LoginErrorContinuation(t: Throwable) {
}

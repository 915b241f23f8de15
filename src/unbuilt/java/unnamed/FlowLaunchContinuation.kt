package unnamed

/**
 * Collects [flow] to its end, ignoring every emitted value.
 */
internal suspend fun <T> FlowLaunchContinuation(flow: Flow<T>): Unit = flow.collect(NoOpCollector)

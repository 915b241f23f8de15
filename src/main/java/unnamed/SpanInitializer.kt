package unnamed

// Applies no styling to the span.
object SpanInitializer : Function1<SpanBuilder, Unit> {
    /**
     * Left empty so the span keeps only what the builder applies by default.
     */
    override fun invoke(spanBuilder: SpanBuilder) {
    }
}

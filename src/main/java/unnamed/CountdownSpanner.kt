package unnamed

/**
 * The gold dialog's line once the balance reaches [threshold]: the withdrawable amount in red.
 */
class CountdownSpanner(private val threshold: Int) : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        builder.appendSpan("金币已满", SpanInitializer)
        builder.appendSpan((threshold / 10000.0).toString() + "元", RedSpanStyler.instance::invoke)
        builder.appendSpan("，可以提现啦", SpanInitializer)
    }
}

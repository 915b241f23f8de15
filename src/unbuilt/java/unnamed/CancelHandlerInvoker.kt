package unnamed

class CancelHandlerInvoker(val upObj: CancelHandler) : (Throwable) -> Unit {
    /**
     * Owner passed to [CancelHandler.release]; always null here.
     */
    val downObj: Any? = null

    /**
     * The throwable is ignored; release always receives the null owner.
     */
    override fun invoke(exNotUsed: Throwable) {
        upObj.release(downObj)
    }
}

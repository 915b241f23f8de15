package unnamed

/** The wallet's gold dialog closing: nothing more to do. */
class GoldDialogDismissCallback private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = GoldDialogDismissCallback()
    }
}

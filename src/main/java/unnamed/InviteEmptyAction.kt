package unnamed

/** An invite code submitted empty: asks for one. */
object InviteEmptyAction : () -> Unit {
    override fun invoke() = ToastHelper.show("请输入邀请码")
}

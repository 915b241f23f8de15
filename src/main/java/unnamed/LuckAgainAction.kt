/*
 * Grants one more draw: sets remainNumber to 1 (luckBean must be non-null), calls getAgainNumber
 * with an empty callback, refreshes the views, then toasts.
 */
package unnamed

import com.jallenia.videoduoduo.ui.other.activity.LuckActivity

/** 抽奖次数发放回调：重置剩余次数、请求再次抽奖并刷新界面。 */
class LuckAgainAction(
    private val activity: LuckActivity,
) : () -> Unit {
    override fun invoke() {
        activity.luckBean!!.remainNumber = 1
        activity.presenter.getAgainNumber(activity) { }
        LuckActivity.updateLuckUi(activity)
        activity.refreshLuckViews()
        ToastHelper.show("抽奖次数已发放")
    }
}

/*
 * Clears the activity's spinning flag, then opens the reward dialog with the bean's values;
 * cancelling it runs LuckActivityAction.
 */
package unnamed

import com.jallenia.videoduoduo.bean.GetLuckBean
import com.jallenia.videoduoduo.ui.other.activity.LuckActivity

class ShowReceivePointAction(private val activity: LuckActivity, private val bean: GetLuckBean) : Function0<Unit> {
    override fun invoke() {
        activity.spinning = false
        DialogManager.showRewardDialog(activity, false, bean.receivePoint, bean.point, bean.money.toFloat(), bean.receiveMobileFragment, onCancel = LuckActivityAction(activity))
    }
}

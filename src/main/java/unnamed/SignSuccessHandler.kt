/*
 * Handles received gold after signing: it posts a SignSuccessEvent on the default EventBus, saves
 * doublePointSecret under "double_point_secret", then passes the data and the event's
 * startAgreement and isWall flags to the activity.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.event.SignEvent
import com.jallenia.videoduoduo.event.SignSuccessEvent
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity

class SignSuccessHandler(
    private val activity: RewardCenterActivity,
    private val event: SignEvent
) : (ReceiveGoldData) -> Unit {
    override fun invoke(it: ReceiveGoldData) {
        EventBus.getDefault().post(SignSuccessEvent())
        AppPreferences.store.put("double_point_secret", it.doublePointSecret)
        activity.handleReceiveGold(it, event.startAgreement, event.isWall)
    }
}

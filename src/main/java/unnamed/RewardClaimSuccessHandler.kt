package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.event.DoubleSignSuccessEvent
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity
import com.jallenia.videoduoduo.weight.CustomDialog

/**
 * The double sign-in points claimed in the reward centre (RewardClaimAction), as SignGoldAction does
 * for the main screen: the sign-in time is kept, DoubleSignSuccessEvent reloads the centre, and the
 * gold shows in the centre's rewardDialog, whose closing runs [onClose].
 */
class RewardClaimSuccessHandler(
    private val onSuccess: () -> Unit,
    private val activity: RewardCenterActivity,
    private val onClose: () -> Unit
) : (ReceiveGoldData) -> Unit {
    override fun invoke(data: ReceiveGoldData) {
        onSuccess()
        AppPreferences.put("last_sign_in_time", System.currentTimeMillis())
        EventBus.getDefault().post(DoubleSignSuccessEvent())
        activity.rewardDialog?.dismiss()
        activity.rewardDialog = DialogManager.showGetGoldDialog(activity, data, null, onClose) as CustomDialog?
    }
}

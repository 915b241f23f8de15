package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.main.MainActivity

class MainLaunchAction(
    private val activity: MainActivity,
    private val data: ReceiveGoldData,
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The expire dialog may be null, and then dismissal is skipped.
        activity.timeExpireDialog?.dismiss()
        val model = activity.viewModel
        val doublePointSecret = data.doublePointSecret
        val onMainDataSuccess = ShowRewardDialog(activity, callback)
        // ShowRewardDialog and the callback go to the success handler (the new-user packet's, which
        // marks the gold as type 8) and are not run directly.
        @Suppress("UNCHECKED_CAST")
        model.launch({ receiveDoublePointCoroutine(doublePointSecret) as Result<ReceiveGoldData> }, NewUserPackageCallback(onMainDataSuccess)::onResult)
    }
}

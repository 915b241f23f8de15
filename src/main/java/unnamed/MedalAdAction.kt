package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MedalActivity

/**
 * The gold dialog's double button on the medal hall: a reward video, then the doubling request.
 */
class MedalAdAction(private val activity: MedalActivity, private val data: ReceiveGoldData) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        AdDisplayer.showRewardAd(activity, false, onFinish = MedalDoubleAction(dialog, activity, data))
    }
}

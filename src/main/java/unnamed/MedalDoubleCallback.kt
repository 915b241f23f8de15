package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MedalActivity

/**
 * Shows the doubled reward in the gold dialog once the doubling request succeeds.
 */
class MedalDoubleCallback(private val activity: MedalActivity) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        DialogManager.showGetGoldDialog(activity, data as ReceiveGoldData, null, NoOpActionH)
    }
}

/*
 * Given a dialog, shows a reward ad from the fragment's host activity; on reward, a
 * DoublePointReceiveAction runs with that dialog and data.
 */
package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment

class ShortVideoRewardAction(
    private val fragment: ShortVideoFragment,
    private val data: ReceiveGoldData,
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        // requireActivity throws if the fragment is detached, and the cast throws unless the host
        // is an AdBaseActivity.
        with(RewardVideoHelper) {
            (fragment.requireActivity() as AdBaseActivity<*, *>)
                .showRewardAd(true, onReward = DoublePointReceiveAction(dialog, fragment, data))
        }
    }
}

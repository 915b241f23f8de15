/*
 * Callback for received gold on the short video screen: it shows the reward dialog with that data,
 * then refreshes the fragment's point text.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import kotlin.jvm.internal.Lambda
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment

class ReceiveGoldAction2(val fragment: ShortVideoFragment) : Lambda<Unit>(1), (ReceiveGoldData) -> Unit {


    public override operator fun invoke(it: ReceiveGoldData) {

        fragment.showRewardDialog(it, RewardDialogCallback(fragment))
        fragment.updatePointText()

    }
}

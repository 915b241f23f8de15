package unnamed

import android.view.View
import com.jallenia.videoduoduo.ui.main.MainActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment

/**
 * A "累计看N个视频" row on the wallet: once received nothing happens; when the count is reached a
 * reward video, then the medal is claimed; before that, "去观看" goes to the video tab.
 */
class RewardButtonClickListener(
    private val received: Boolean,
    private val progressFull: Boolean,
    private val fragment: WalletFragment,
    private val pos: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (received) return
        if (progressFull) {
            fragment.showRewardAd(false, WalletTabAction(fragment, pos))
        } else {
            (fragment.activity as MainActivity?)?.switchToVideoTab()
        }
    }
}

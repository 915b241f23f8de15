package unnamed

import com.jallenia.videoduoduo.ui.tab.guagua.GuaGuaDetailActivity
import com.jallenia.videoduoduo.weight.GuaGuaView

/** The first card is scratched clear: its guide is done, as after the automatic scratch. */
class GuaGuaClearListener(private val activity: GuaGuaDetailActivity) : GuaGuaView.OnClearListener {
    override fun onCleared() {
        activity.autoScratch = true
    }
}

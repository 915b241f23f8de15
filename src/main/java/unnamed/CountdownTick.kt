package unnamed

import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ui.tab.guagua.GuaGuaFragment
import java.util.TimerTask

/**
 * One second of the scratch-card countdown, run on the main thread: shows the time left in the
 * list header; at zero the timer stops and the cards are fetched again.
 */
class CountdownTick(
    private val fragment: GuaGuaFragment,
    private val task: TimerTask,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (--fragment.countdown <= 0) {
            task.cancel()
            fragment.countdownTimer.cancel()
            fragment.mViewModel.refreshCards()
            return
        }
        fragment.headerView.findViewById<TextView>(R.id.tv_countdown).text = TimeUtil.formatTime(fragment.countdown)
    }
}

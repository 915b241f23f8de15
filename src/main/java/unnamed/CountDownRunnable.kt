package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import java.util.Timer
import java.util.TimerTask

/**
 * One main-thread tick of the reward dialog's countdown: shows the seconds left; at zero the close
 * button replaces them, the plain "开心收下" button (if any) becomes clickable and the timer stops.
 */
class CountDownRunnable(
    private val countRef: CallbackHolder,
    private val countText: TextView,
    private val isDouble: Boolean,
    private val button: FrameLayout?,
    private val closeView: ImageView,
    private val task: TimerTask,
    private val timer: Timer
) : Runnable {
    override fun run() {
        countRef.value--
        countText.text = countRef.value.toString()
        if (countRef.value <= 0) {
            countText.visibility = View.GONE
            closeView.visibility = View.VISIBLE
            if (!isDouble) button?.isClickable = true
            task.cancel()
            timer.cancel()
        }
    }
}

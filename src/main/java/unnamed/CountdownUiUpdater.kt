package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.util.Timer
import java.util.TimerTask

/**
 * One main-thread tick of the sign dialog's countdown: shows the seconds left and, at zero, swaps
 * them for the close button and stops the timer.
 */
class CountdownUiUpdater(
    private val holder: CallbackHolder,
    private val countText: TextView,
    private val closeView: ImageView,
    private val task: TimerTask,
    private val timer: Timer,
    private val kind: Int
) : Runnable {
    override fun run() {
        holder.value--
        countText.text = holder.value.toString()
        if (holder.value <= 0) {
            countText.visibility = View.GONE
            closeView.visibility = View.VISIBLE
            task.cancel()
            timer.cancel()
        }
    }
}

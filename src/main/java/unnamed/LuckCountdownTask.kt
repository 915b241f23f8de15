package unnamed

import android.widget.TextView
import com.jallenia.videoduoduo.ui.other.activity.LuckActivity
import java.util.TimerTask

/**
 * The wheel's wait for its next draw. Each second (the timer runs off the UI thread) the left
 * timeSlot is shown as mm:ss on [textView] and counted down; at zero the wheel's count text is
 * redrawn, which cancels this task.
 */
class LuckCountdownTask(private val activity: LuckActivity, private val textView: TextView) : TimerTask() {
    override fun run() {
        activity.runOnUiThread {
            val bean = activity.luckBean ?: return@runOnUiThread
            if (bean.timeSlot > 0) {
                textView.text = TimeUtil.formatTime(bean.timeSlot.toLong())
                bean.timeSlot--
            } else {
                LuckActivity.updateLuckUi(activity)
            }
        }
    }
}

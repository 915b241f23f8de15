/*
 * A TimerTask that, each time the Timer fires it, hands a new CountDownTask to the activity's UI
 * thread, passing along the callback holder, the four views, this task and the timer.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView
import com.allen.library.shape.ShapeLinearLayout
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import java.util.Timer
import java.util.TimerTask

class AdCountdownTask(
    private val activity: AdBaseActivity<*, *>,
    private val holder: CallbackHolder,
    private val countdownView: TextView,
    private val labelView: TextView,
    private val container: ShapeLinearLayout,
    private val iconView: ImageView,
    private val timer: Timer
) : TimerTask() {
    override fun run() {
        // run() executes on the Timer's own thread, and Android views may only be touched on the
        // UI thread, so all view work is posted through runOnUiThread.
        activity.runOnUiThread(
            CountDownTask(holder, countdownView, labelView, container, iconView, this, timer)
        )
    }
}

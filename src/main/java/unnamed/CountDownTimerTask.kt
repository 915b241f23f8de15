/*
 * Timer task that, on each tick, posts a CountDownRunnable to the activity's UI thread, because
 * TimerTask runs on the timer's own thread and views may only be changed on the UI thread.
 */
package unnamed

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import java.util.Timer
import java.util.TimerTask

class CountDownTimerTask(
    private val activity: Activity,
    private val countRef: CallbackHolder,
    private val countTV: TextView,
    private val isAnimated: Boolean,
    private val layout: FrameLayout,
    private val iconView: ImageView,
    private val timer: Timer,
) : TimerTask() {

    override fun run() {
        activity.runOnUiThread(
            CountDownRunnable(
                countRef,
                countTV,
                isAnimated,
                layout,
                iconView,
                this,
                timer
            )
        )
    }
}

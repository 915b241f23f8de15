package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jallenia.videoduoduo.ui.news.activity.NewsDetailsActivity
import java.util.Timer
import java.util.TimerTask

/**
 * The one-second tick of a reward dialog's countdown. It runs on the Timer's thread and hands each
 * tick to the main thread: the gold dialog's tick (CountDownTask2), the sign dialog's
 * (CountdownOrDispatchTask), or the news page's reading time.
 */
class CountdownTask private constructor(private val tick: (TimerTask) -> Runnable) : TimerTask() {

    constructor(
        activity: Activity,
        holder: CallbackHolder,
        countText: TextView,
        statusText: TextView,
        button: ConstraintLayout,
        icon: ImageView,
        timer: Timer
    ) : this({ task -> CountDownTask2(holder, countText, statusText, button, icon, task, timer) })

    constructor(dialog: SignFlipDialogHelper, countdown: IntHolder, timer: Timer) :
        this({ task -> CountdownOrDispatchTask(countdown, dialog, task, timer, 0) })

    /**
     * The news page's reading time: one second less each tick; the tick that finds it at zero, a
     * full minute on, stops the count and claims the reading reward (once: cancel is true only the
     * first time).
     */
    constructor(activity: NewsDetailsActivity) : this({ task ->
        Runnable {
            if (activity.currentSecond > 0) activity.currentSecond-- else if (task.cancel()) activity.receiveLookNewsPoint()
        }
    })

    override fun run() {
        Handler(Looper.getMainLooper()).post(tick(this))
    }
}

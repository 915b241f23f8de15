package unnamed

import android.widget.ImageView
import android.widget.TextView
import java.util.Timer
import java.util.TimerTask

/**
 * One main-thread tick of the sign dialog's countdown: the reward dialog's tick, with no button to
 * enable at zero.
 */
class CountdownUiUpdater(
    holder: CallbackHolder,
    countText: TextView,
    closeView: ImageView,
    task: TimerTask,
    timer: Timer,
    kind: Int
) : Runnable by CountDownRunnable(holder, countText, true, null, closeView, task, timer)

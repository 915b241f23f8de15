/*
 * Timer task whose every firing moves from the timer thread onto the helper context's UI thread.
 */
package unnamed

import java.util.Timer
import java.util.TimerTask

class ActivityTimerTask(
    @JvmField val activityHolder: SignFlipDialogHelper,
    @JvmField val callback: CallbackHolder,
    @JvmField val timer: Timer
) : TimerTask() {

    override fun run() {
        val activity = activityHolder.mContext
        // The runnable also receives this task and its timer.
        activity.runOnUiThread(TimerActivityRunnable(callback, activityHolder, timer, this, 0))
    }
}

/*
 * Adds foreground time to the stored total_use_time value and pauses or resumes the ticker's
 * message 1 as the process changes state.
 */
package unnamed

import com.jallenia.videoduoduo.config.ProcessLifecycleObserver
import com.jallenia.videoduoduo.event.AppStatusChangedEvent

class TimeTrackingCallback(private val timeTicker: TimeTicker) : ProcessLifecycleObserver.ForegroundCallback {
    override fun onBackground() {
        EventDispatcher.getDefault().post(AppStatusChangedEvent(true))
        if (AppConfigHolder.foregroundStart != 0L) {
            // For example, a start of 1000, a current time of 61000 and a stored 5000 give a new
            // total of 65000 milliseconds.
            AppPreferences.put("total_use_time", System.currentTimeMillis() - AppConfigHolder.foregroundStart+ AppPreferences["total_use_time", 0L] as Long)
        }
        timeTicker.handler?.removeMessages(1)
    }

    override fun onForeground() {
        EventDispatcher.getDefault().post(AppStatusChangedEvent(false))
        if (AppConfigHolder.foregroundStart != 0L) {
            // Restarts the interval from now, so the next background call counts only the time
            // since resuming.
            AppConfigHolder.foregroundStart = System.currentTimeMillis()
        } else if ((AppPreferences["total_use_time", 0L] as Long) > 0L) {
            AppConfigHolder.foregroundStart = System.currentTimeMillis()
        }
        timeTicker.apply {
            if (startTime > 0) {
                handler?.removeMessages(1)
                handler?.sendEmptyMessageDelayed(1, 1000)
            }
        }
    }
}

/*
 * Each run formats the holder's remaining seconds as zero-padded minutes and seconds, counts down
 * by one and posts the text to the UI thread.
 */
package unnamed

import android.widget.TextView
import com.jallenia.videoduoduo.ui.tab.wallet.adpater.TaskAdapter
import java.util.TimerTask

class CountdownTimerTask(
    private val holder: CallbackHolder,
    private val adapter: TaskAdapter,
    private val view: TextView
) : TimerTask() {
    override fun run() {
        val minutes = (holder.seconds / 60).toString()
        val secs = (holder.seconds % 60).toString()
        val m = if (minutes.length == 1) "0$minutes" else minutes
        val s = if (secs.length == 1) "0$secs" else secs
        // Decrements after formatting, so 125 shows as 02:05 and leaves 124.
        holder.seconds--
        AppUtils.log("倒计时==$m:$s")
        UiThreadExecutor.post(CountdownUpdateRunnable(holder, adapter, view, m, s))
    }
}

/*
 * Timer task that polls the host's oaidPresent flag and counts each run in host.retryCount. When
 * the flag is set, or once the count reaches 50 (50 * 100 = 5000), it cancels itself and the
 * host's splash timer and posts AdInitRunnable.
 */
package unnamed

import android.app.Application
import com.jallenia.ad.startover.AdInitListener
import com.jallenia.ad.util.LogUtil
import java.util.TimerTask

class OaidWaitTask(
    private val host: AdInitializer,
    private val application: Application,
    private val listener: AdInitListener
) : TimerTask() {

    override fun run() {
        // The counter is stored on the host, not in this task, and nothing here resets it.
        host.retryCount++
        LogUtil.d("AdHelperTag", "waitCount:${host.retryCount}")
        if (host.oaidPresent) {
            cancel()
            host.splashTimer?.cancel()
            LogUtil.d("AdHelperTag", "获取oaid及接口结束")
            // Both branches post the same runnable with zero delay, so initialisation goes on
            // through the main handler whether or not the flag arrived.
            host.mainHandler.postDelayed(AdInitRunnable(host, application, listener), 0)
        } else if (host.retryCount * 100 >= 5000) {
            // Give up waiting once the elapsed wait reaches 5000
            cancel()
            host.splashTimer?.cancel()
            LogUtil.d("AdHelperTag", "获取oaid及接口超时")
            host.mainHandler.postDelayed(AdInitRunnable(host, application, listener), 0)
        }
    }
}

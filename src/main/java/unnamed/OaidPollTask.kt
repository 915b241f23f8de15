package unnamed

import android.app.Application
import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.startover.AdInitListener
import java.util.Timer
import java.util.TimerTask

/**
 * Waits for the ad config (host.ready), then on the main thread: when the config asks for the OAID
 * first (isGetOaid) and none is stored, fetches it and lets OaidWaitTask wait for the black list;
 * otherwise goes straight on to the privacy check.
 */
class OaidPollTask(
    private val host: AdInitializer,
    private val application: Application,
    private val listener: AdInitListener
) : TimerTask() {
    override fun run() {
        if (!host.ready) return
        host.pollTimer?.cancel()
        host.mainHandler.post {
            if (host.oaidReported && AdInit.localOaid.isEmpty()) {
                val callback = OaidReadyCallback(host, System.currentTimeMillis(), AdInit.getBusinessId(), application, listener)
                OaidDeviceIdsUtil.getOAID(application, callback)
                host.splashTimer = Timer().also { it.schedule(OaidWaitTask(host, application, listener), 0L, 100L) }
            } else {
                host.checkPrivacyAndInit(application, listener)
            }
        }
    }
}

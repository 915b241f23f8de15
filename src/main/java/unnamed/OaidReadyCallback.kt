/*
 * Receives the OAID lookup outcome during ad initialization and records it on the shared
 * AdInitializer state. A timeout, or a null or empty OAID, only sets oaidPresent to true. Every
 * result stores the elapsed time and poll count. A usable OAID is saved to the key-value store and
 * reported to SQAdManager. A parameter map carrying businessId and any stored black flags is then
 * extended by InfoUtil and run through AdBlackIdRequest on the IO dispatcher in the process
 * lifecycle scope.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.startover.AdInitListener
import com.jallenia.ad.startover.InfoUtil
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.MMKVUtil
import kotlinx.coroutines.launch

/** OAID 回调：上报 OAID 并拉取 BlackId。 */
class OaidReadyCallback(
    private val state: AdInitializer,
    private val startTime: Long,
    private val businessId: String,
    private val application: Application,
    private val listener: AdInitListener,
) : MessageSink {
    override fun onTimeout() {
        state.oaidPresent = true
    }

    override fun onOaidResult(oaid: String?, pollCount: Int) {
        val now = System.currentTimeMillis()
        // The constructor's startTime is a timestamp, but state.startTime receives a duration: a
        // start of 1000 and a now of 1350 store 350.
        state.startTime = now - startTime
        state.pollCount = pollCount
        LogUtil.e("xcy-oaid:$oaid")
        if (!oaid.isNullOrEmpty()) {
            MMKVUtil.save("appOaid", oaid)
            LogUtil.d("AdHelperTag", "上报oaid")
            SQAdManager.onOAIDReady(oaid)

            val params = hashMapOf<String, Any>("oaid" to oaid, "businessId" to businessId)
            val blackType = MMKVUtil.get("blackType", "") as? String ?: ""
            val isBlack = MMKVUtil.get("isBlack", "") as? String ?: ""
            // Each stored flag is added only when non-empty, so missing keys are left out of the
            // request.
            if (blackType.isNotEmpty()) params["blackType"] = blackType
            if (isBlack.isNotEmpty()) params["isBlack"] = isBlack

            LogUtil.d("AdHelperTag", "获取BlackId")
            val androidParams = InfoUtil.putParams(params, application)
            // 在进程级生命周期作用域中拉取 BlackId
            ProcessLifecycleOwner.get().lifecycleScope.launch(
                AppDispatchers.io,
                block = { AdBlackIdRequest(state, androidParams, listener).run() },
            )
        } else {
            state.oaidPresent = true
        }
    }
}

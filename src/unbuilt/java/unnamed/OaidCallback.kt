/*
 * Receives the result of an OAID lookup and updates the AdHelper. A missing OAID only sets
 * oaidPresent. Each onResult call records the elapsed time and the poll count first. A non-null
 * OAID is then cached if it is non-empty, added to the request parameters with the business id and
 * any stored black-list values, and sent with requestBlackId on a background coroutine.
 */
package unnamed

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jallenia.ad.startover.AdInitListener
import com.jallenia.ad.startover.InfoUtil
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.MMKVUtil
import kotlinx.coroutines.launch

class OaidCallback(
    private val info: AdHelper,
    private val startTime: Long,
    private val businessId: String,
    private val application: Application,
    private val listener: AdInitListener,
) : MessageSink {

    override fun onNoOaid() {
        info.oaidPresent = true
    }

    override fun onResult(message: String?, pollCount: Int) {
        val currentMillis = System.currentTimeMillis()
        // Stores a duration, not a timestamp: a start of 1000 and a current time of 1350 give 350.
        info.startTime = currentMillis - startTime
        info.pollCount = pollCount
        if (message == null) {
            // A null message is treated the same as onNoOaid.
            info.oaidPresent = true
            return
        }
        LogUtil.e("dev-oaid:$message")
        // An empty message is still sent in the request but is not cached.
        if (!TextUtils.isEmpty(message)) {
            MMKVUtil.save("appOaid", message)
        }
        val params = MessageBuilder.of("oaid", message)
        params["businessId"] = businessId
        // A stored value that is missing or not a string becomes empty and is left out of the
        // parameters.
        val blackType = MMKVUtil.get("blackType", "") as? String ?: ""
        val isBlack = MMKVUtil.get("isBlack", "") as? String ?: ""
        if (blackType.isNotEmpty()) {
            params["blackType"] = blackType
        }
        if (isBlack.isNotEmpty()) {
            params["isBlack"] = isBlack
        }
        LogUtil.d("AdHelperTag", "获取BlackId")
        val requestParams = InfoUtil.putParams(params, application)
        // Request the black id in the process-wide lifecycle scope.
        ProcessLifecycleOwner.get().lifecycleScope.launch(CoroutineDispatchers.background) {
            info.requestBlackId(requestParams, listener)
        }
    }
}

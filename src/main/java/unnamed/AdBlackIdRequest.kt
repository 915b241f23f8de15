/*
 * Requests a black-list flag set from a report endpoint, saves each returned flag to MMKV storage,
 * passes the returned channel to the listener and then sets the host's oaidPresent flag.
 */
package unnamed

import com.jallenia.ad.net.BlackBean
import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.startover.AdInitListener
import com.jallenia.ad.util.AdReportUtil
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.MMKVUtil
import com.google.gson.Gson

class AdBlackIdRequest(
    private val host: AdInitializer,
    private val params: HashMap<String, Any>,
    private val listener: AdInitListener
) {
    suspend fun run() {
        try {
            // AdInit.userV2 only chooses between the v2 and plain endpoint paths; the same params
            // go to both.
            val url = if (AdInit.userV2) {
                "https://report-api.adreport.example/v2/ad/oaidOrSerialIdBlack"
            } else {
                "https://report-api.adreport.example/ad/oaidOrSerialIdBlack"
            }
            val result = AdReportUtil.api.getBlackId(url, params)
            // A null or differently typed data value makes this cast throw, which is caught below.
            val data = result.data as BlackBean
            LogUtil.d("AdHelperTag", "dbg-json：" + Gson().toJson(data))
            MMKVUtil.save("isBlack", data.isBlack.toString())
            // Absent fields are saved as defaults ("0", or "-1" for the insert count); only
            // isOpenPay is skipped when absent.
            MMKVUtil.save("isAscribeUser", data.isAscribeUser ?: "0")
            MMKVUtil.save("isShowAdGuide", data.isShowAdGuide ?: "0")
            MMKVUtil.save("isShowShortcut", data.isShowShortcut ?: "0")
            MMKVUtil.save("showAdGuideInsertNum", data.showAdGuideInsertNum ?: "-1")
            data.isOpenPay?.let { MMKVUtil.save("isOpenPay", it) }
            val ascribeChannel = data.ascribeChannel ?: ""
            MMKVUtil.save("ascribeChannel", ascribeChannel)
            listener.updateChannel(ascribeChannel)
            host.oaidPresent = true
        } catch (e: Exception) {
            LogUtil.d("AdHelperTag", "获取BlackId失败")
            // oaidPresent is set on failure as well, so OaidWaitTask stops polling as soon as this
            // request ends.
            host.oaidPresent = true
        }
    }
}

/*
 * Posts the request map to the oaid/serial-id black endpoint (the v2 path when AdInit.userV2 is
 * set), caches the returned flags in MMKV as strings and reports the ascribe channel to the
 * listener. Any exception is logged and swallowed.
 */
package unnamed

import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.startover.AdInitListener
import com.jallenia.ad.util.AdReportUtil
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.ad.net.BlackBean
import com.google.gson.Gson

/**
 * 获取 BlackId（oaid / serialId）等信息，缓存到 MMKV。
 */
suspend fun AdHelper.blackIdFetchCoroutine(
    intent: HashMap<String, Any>,
    adInitListener: AdInitListener,
) {
    try {
        var urlReport = "https://ads.example/ad/oaidOrSerialIdBlack"
        if (AdInit.userV2) {
            urlReport = "https://ads.example/v2/ad/oaidOrSerialIdBlack"
        }
        // If data is not a BlackBean the cast throws, and the catch below handles that.
        val blackResult = AdReportUtil.api.getBlackId(urlReport, intent).data as BlackBean
        LogUtil.d("AdHelperTag", "jd-json：" + Gson().toJson(blackResult))
        MMKVUtil.save("isBlack", blackResult.isBlack.toString())
        // Missing fields fall back to defaults: "0" for the flags and "-1" for
        // showAdGuideInsertNum.
        MMKVUtil.save("isAscribeUser", blackResult.isAscribeUser ?: "0")
        MMKVUtil.save("isShowAdGuide", blackResult.isShowAdGuide ?: "0")
        MMKVUtil.save("isShowShortcut", blackResult.isShowShortcut ?: "0")
        MMKVUtil.save("showAdGuideInsertNum", blackResult.showAdGuideInsertNum ?: "-1")
        // isOpenPay is written only when present, so otherwise any value cached earlier stays.
        blackResult.isOpenPay?.let {
            MMKVUtil.save("isOpenPay", it)
        }
        val ascribeChannel = blackResult.ascribeChannel ?: ""
        MMKVUtil.save("ascribeChannel", ascribeChannel)
        adInitListener.updateChannel(ascribeChannel)
    } catch (e: Exception) {
        LogUtil.d("AdHelperTag", "获取BlackId失败")
    }
    // This runs after the try/catch, so it is set on both success and failure.
    oaidPresent = true
}

/*
 * Suspending extension on AdInitializer that requests the ad switch config, choosing the v2
 * endpoint when AdInit.userV2 is set. It logs the payload as JSON and writes each flag into MMKV
 * as a string. It then hands the bean to AdInitializer.saveAdConfig and sets ready. Any Exception
 * lands in the catch, including a null data field failing the !! assertion. The catch writes fixed
 * defaults and still sets ready, so ready ends true on both success and failure.
 */
package unnamed

import com.jallenia.ad.net.AdConfigBean
import com.jallenia.videoduoduo.net.BaseResponse
import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.util.AdReportUtil
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.MMKVUtil
import com.google.gson.Gson

/**
 * Fetches the ad config and persists its flags into MMKV.
 */
suspend fun AdInitializer.fetchAdConfigCoroutine(params: HashMap<String, Any>) {
    try {
        var baseUrl = "https://report-api.adhost.example/ad/getAdSwitch"
        if (AdInit.userV2) {
            baseUrl = "https://report-api.adhost.example/v2/ad/getAdSwitch"
        }
        val response: BaseResponse<AdConfigBean> = AdReportUtil.api.getAdSwitchV4(baseUrl, params)
        val data: AdConfigBean? = response.data
        // When data is null, data?.let yields null and the log prints "xcy-json:null" rather than
        // throwing; the failure only comes at the !! below.
        LogUtil.d("AdHelperTag", "xcy-json:" + data?.let { Gson().toJson(it) })

        data!!.let { bean ->
            val businessId = bean.businessId
            val blackType = bean.blackType
            val isBlack = bean.isBlack
            val compliantAdInit = bean.compliantAdInit
            val isCompliant = bean.isCompliant
            val isAscribeUser = bean.isAscribeUser
            // oaidReported becomes true only for the exact string "1"; null or any other value
            // gives false.
            oaidReported = bean.isGetOaid == "1"

            // These five use string templates, so a null field is stored as the text "null",
            // whereas the fields further down use ?: to substitute a default.
            MMKVUtil.save("businessId", "$businessId")
            MMKVUtil.save("blackType", "$blackType")
            MMKVUtil.save("isBlack", "$isBlack")
            MMKVUtil.save("compliantAdInit", "$compliantAdInit")
            MMKVUtil.save("isCompliant", "$isCompliant")
            MMKVUtil.save("isAscribeUser", isAscribeUser ?: "0")
            val ascribeChannel = bean.ascribeChannel
            MMKVUtil.save("ascribeChannel", ascribeChannel ?: "")
            MMKVUtil.save("isOpenPay", bean.isOpenPay ?: "1")
            MMKVUtil.save("isShowAdGuide", bean.isShowAdGuide ?: "0")
            MMKVUtil.save("isShowShortcut", bean.isShowShortcut ?: "0")
            MMKVUtil.save("showAdGuideInsertNum", bean.showAdGuideInsertNum ?: "-1")
            AdInitializer.saveAdConfig(this, bean)
            ready = true
        }
    } catch (e: Exception) {
        // Request or parsing failed: fall back to default flags
        MMKVUtil.save("businessId", "")
        // This fallback leaves ascribeChannel, isShowAdGuide, isShowShortcut and
        // showAdGuideInsertNum unwritten, so whatever MMKV already holds for those keys stays in
        // place.
        MMKVUtil.save("blackType", "0")
        MMKVUtil.save("isBlack", "0")
        MMKVUtil.save("compliantAdInit", "1")
        MMKVUtil.save("isCompliant", "0")
        MMKVUtil.save("isAscribeUser", "0")
        MMKVUtil.save("isOpenPay", "1")
        ready = true
    }
}

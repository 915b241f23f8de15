/*
 * Decides when the ad SDK may start and runs that start-up. checkPrivacyAndInit chooses one of
 * three paths from the blacklist status, the attribution status and the agreed flag: initialize
 * now, hand over to a separate splash path, or show the privacy dialog. startOaidPolling sends a
 * config request only once, built from the OAID, business id, device info and certificate expiry,
 * and fetches it on an IO coroutine. It then starts a 100 ms poll task. initSdk sets the channel,
 * starts the ad and analytics SDKs, then reports the OAID or fetches it. The public flags are
 * shared with the poll task and the OAID callback, which both receive this instance.
 */
package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.net.AdConfigBean
import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.startover.AdInitListener
import com.jallenia.ad.startover.InfoUtil
import com.jallenia.ad.startover.UMengClickAgentUtil
import com.jallenia.ad.util.AdConfigUtil
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.MMKVUtil
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Timer
import kotlinx.coroutines.launch

/**
 * 广告SDK初始化器
 * 负责处理广告SDK的初始化流程，包括隐私政策检查、OAID获取等
 */
class AdInitializer {
    companion object {
        /**
         * 保存广告参数配置
         */
        @JvmStatic
        fun saveAdConfig(initializer: AdInitializer, bean: AdConfigBean) {
            // A null adParam saves nothing. Each missing field falls back to a default: ids become
            // empty strings, request maximums 1, pool maximums 0, cold splash count 0, hot splash
            // time 3500 and preload time 1.
            bean.adParam?.let { adParam ->
                AdConfigUtil.saveOceanAppId(adParam.oceanAppId.orEmpty())
                AdConfigUtil.savePangleAppId(adParam.pangleAppId.orEmpty())
                AdConfigUtil.saveSigmobAppId(adParam.sigmobAppId.orEmpty())
                AdConfigUtil.saveColdSplashCount(adParam.coldSplashCount ?: 0)
                AdConfigUtil.saveHotSplashTime(adParam.hotSplashTime ?: 3500L)
                AdConfigUtil.savePreloadTime(adParam.preloadTime ?: 1)
                AdConfigUtil.saveSplashId(adParam.adSplashId.orEmpty())
                AdConfigUtil.saveVideoId(adParam.adVideoId.orEmpty())
                AdConfigUtil.saveVideoReqMax(adParam.videoReqMax ?: 1)
                AdConfigUtil.saveVideoPoolMax(adParam.videoPoolMax ?: 0)
                AdConfigUtil.saveInsertId(adParam.adInsertId.orEmpty())
                AdConfigUtil.saveInsertReqMax(adParam.insertReqMax ?: 1)
                AdConfigUtil.saveInsertPoolMax(adParam.insertPoolMax ?: 0)
                AdConfigUtil.saveFeedId(adParam.adFeedId.orEmpty())
                AdConfigUtil.saveFeedReqMax(adParam.feedReqMax ?: 1)
                AdConfigUtil.saveFeedPoolMax(adParam.feedPoolMax ?: 0)
                AdConfigUtil.saveBannerId(adParam.adBannerId.orEmpty())
                AdConfigUtil.saveBannerReqMax(adParam.bannerReqMax ?: 1)
                AdConfigUtil.saveBannerPoolMax(adParam.bannerPoolMax ?: 0)
                AdConfigUtil.saveFullId(adParam.adFullInsertId.orEmpty())
                AdConfigUtil.saveFullInsertReqMax(adParam.fullInsertReqMax ?: 1)
                AdConfigUtil.saveFullInsertPoolMax(adParam.fullInsertPoolMax ?: 0)
                // This switch is stored straight into MMKV under its own key, not through
                // AdConfigUtil, and defaults to 0.
                MMKVUtil.save("pangleCorrectionSwitch", adParam.pangleCorrectionSwitch ?: 0)
            }
        }
    }

    /**
     * Consent flag read by checkPrivacyAndInit; while it is false, every branch except the
     * non-blacklisted attributed one ends in the privacy dialog.
     */
    var agreed = false
    var ready = false
    var startTime = 0L
    
    /**
     * oaidRequested makes the request in startOaidPolling one-time, oaidReported decides in
     * initSdk whether to re-report the stored OAID, and oaidPresent is set when initSdk finds a
     * stored OAID.
     */
    var oaidRequested = false
    var oaidReported = false
    var oaidPresent = false
    var pollCount = 0
    var retryCount = 0

    var tickCount = 0
    var tickStep = 1
    
    /**
     * Created on first access and bound to the main looper, so work posted to it runs on the UI
     * thread.
     */
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    var oaidTimer: Timer? = null
    var pollTimer: Timer? = null
    var splashTimer: Timer? = null


    /**
     * 检查隐私政策并初始化广告SDK
     * 
     * @param application Application实例
     * @param adInitListener 初始化监听器
     */
    fun checkPrivacyAndInit(application: Application, adInitListener: AdInitListener) {
        var isAgree = MMKVUtil.get("isCompliant", "0")
        val isAscribe = AdInit.isAscribeUser
        // Both blacklist branches behave the same way: they initialize only after consent and show
        // the privacy dialog otherwise.
        if (AdInit.isBlackAd()) {
            if (isAscribe) {
                LogUtil.d("AdHelperTag", "黑名单-归因")
                if (agreed) {
                    LogUtil.d("AdHelperTag", "isAgree:true")
                    initSdk(application, adInitListener)
                } else {
                    LogUtil.d("AdHelperTag", "isAgree:false")
                    adInitListener.showYinSi()
                }
            } else {
                LogUtil.d("AdHelperTag", "黑名单-非归因，showYinSi")
                if (agreed) {
                    LogUtil.d("AdHelperTag", "isAgree:true")
                    initSdk(application, adInitListener)
                } else {
                    LogUtil.d("AdHelperTag", "isAgree:false")
                    adInitListener.showYinSi()
                }
            }
        } else {
            // Attributed, non-blacklisted users start the SDK without the consent flag being
            // checked.
            if (isAscribe) {
                LogUtil.d("AdHelperTag", "非黑名单-归因，直接初始化")
                initSdk(application, adInitListener)
            } else {
                LogUtil.d("AdHelperTag", "非黑名单-非归因，等待第二个接口返回后才能进入主页")
                if (agreed) {
                    // Consent is given but the user is not attributed, so control goes to AdInit's
                    // splash path instead of initSdk.
                    AdInit.acceptedAgreementForSplash(application, adInitListener)
                } else {
                    adInitListener.showYinSi()
                }
            }
        }
    }

    /**
     * 组装请求参数，并启动轮询定时器
     * 
     * @param application Application实例
     * @param adInitListener 初始化监听器
     */
    
    fun startOaidPolling(application: Application, adInitListener: AdInitListener) {
        // Only the first call assembles and sends the request; later calls go straight to
        // scheduling a new poll timer.
        if (!oaidRequested) {
            oaidRequested = true
            var oaid = AdInit.localOaid
            var params = HashMap<String, Any>()
            params["oaid"] = oaid
            params["businessId"] = AdInit.getBusinessId()
            params = InfoUtil.putParams(params, application)
            // 读取 pem 证书的过期时间并格式化
            var date = ""

            // Any failure, such as a missing asset or a PEM that cannot be parsed, leaves the date
            // empty, and the request is still sent.
            try {
                val certificateFactory = CertificateFactory.getInstance("X.509")
                val inStream = application.assets.open("${application.packageName}.cert.pem")
                val x509Certificate = inStream.use { certificateFactory.generateCertificate(it) } as X509Certificate
                val validityDate = x509Certificate.notAfter // 获取证书的有效期
                // The format uses the default locale and time zone, so the same certificate can
                // produce different strings on different devices.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                date = dateFormat.format(validityDate) // 格式化日期
                LogUtil.d("AdHelperTag", "pem expiration date:$date")
            } catch (e: Exception) {
                date = ""
            }
            params["oaidCertExpireDate"] = date

            // The fetch runs in the process-wide lifecycle scope on the io dispatcher, so it is
            // not tied to any Activity and the caller returns at once.
            ProcessLifecycleOwner.get().lifecycleScope.launch(AppDispatchers.io) {
                fetchAdConfigCoroutine(params)
            }
        }
        
        // This runs on every call, with no initial delay and a 100 ms period; pollTimer keeps only
        // the latest timer.
        pollTimer = Timer()
        val task = OaidPollTask(this, application, adInitListener)
        pollTimer?.schedule(task, 0, 100)
    }
    
    fun initSdk(application: Application, adInitListener: AdInitListener) {
        val ascribeChannel = MMKVUtil.get("ascribeChannel", "") as String
        // When a stored attribution channel exists, it is written into the ad config before
        // SQAdManager.init runs, and the listener is told of it.
        if (ascribeChannel.isNotEmpty()) {
            SQAdManager.adConfig.channel = ascribeChannel
            LogUtil.d("AdHelperTag", "channel为：$ascribeChannel")
            adInitListener.updateChannel(ascribeChannel)
        }
        LogUtil.d("AdHelperTag", "SQAdManager init")
        SQAdManager.init(application)
        adInitListener.adInitCallBack()
        AdInit.setAdInitialized()
        LogUtil.d("AdHelperTag", "初始化um")
        UMengClickAgentUtil.initUMengSdk(application)
        adInitListener.uMengInitCallBack()
        // If the OAID was already reported, the stored value is passed to the ad manager again.
        if (oaidReported) {
            LogUtil.d("AdHelperTag", "上报oaid")
            SQAdManager.onOAIDReady(AdInit.localOaid)
        } else {
            val oaid = AdInit.localOaid
            val businessId = MMKVUtil.get("businessId", "") as String
            val ascribeChannel = MMKVUtil.get("ascribeChannel", "") as String
            // A stored OAID is reported at once; otherwise it is fetched asynchronously, and
            // OaidReadyCallback gets the call time, the business id and this instance.
            if (!TextUtils.isEmpty(oaid)) {
                LogUtil.d("AdHelperTag", "存在oaid:上报")
                SQAdManager.onOAIDReady(oaid)
                oaidPresent = true
            } else {
                LogUtil.d("AdHelperTag", "不存在oaid:开始获取")
                val callTime = System.currentTimeMillis() // 记录调用时间戳
                OaidDeviceIdsUtil.getOAID(
                    application,
                    OaidReadyCallback(this, callTime, businessId, application, adInitListener)
                )
            }
        }
        // This is reached on every path and does not wait for an asynchronous OAID fetch to
        // finish.
        adInitListener.coldLaunchSplashAfterToMain()
    }

}

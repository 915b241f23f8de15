package com.jallenia.ad.startover

import android.app.Application
import android.os.Build
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.util.MMKVUtil
import unnamed.AdInitializer

/**
 * The ad module's entry: the splash starts the init flow (AdInitializer) here, and the app reads
 * the device's ad flags that the flow stored ("1" = yes).
 */
object AdInit {
    private var initializer: AdInitializer? = null

    /** The v2 report endpoints are not used. */
    val userV2 = false

    val model: String get() = Build.MODEL

    var deviceStartTime = 0L
        private set

    @get:JvmName("localOaid")
    val localOaid: String get() = MMKVUtil.get("appOaid", "") as String

    val isAscribeUser: Boolean get() = MMKVUtil.get("isAscribeUser", "0") == "1"

    fun getLocalOaid() = localOaid

    fun isBlackAd() = MMKVUtil.get("isBlack", "0") == "1"

    /** A black-listed device gets the app's own videos instead of the content SDK's. */
    fun isShowVideo() = isBlackAd()

    fun getBusinessId() = MMKVUtil.get("businessId", "") as String

    fun initAdForApplication(application: Application) {
        deviceStartTime = System.currentTimeMillis()
    }

    /** Fetches the ad config, the OAID and the black list, then calls the listener back. */
    fun initAdForSplash(application: Application, agreed: Boolean, config: AdConfig, listener: AdInitListener) {
        SQAdManager.adConfig = config
        initializer = AdInitializer().also {
            it.agreed = agreed
            it.startOaidPolling(application, listener)
        }
    }

    /** The user agreed to the privacy policy: the ads start. */
    fun acceptedAgreementForSplash(application: Application, listener: AdInitListener) {
        val init = initializer ?: AdInitializer().also { initializer = it }
        init.agreed = true
        init.initSdk(application, listener)
    }

    /** The flow reports its end; nothing here reads it. */
    fun setAdInitialized() {
    }

    fun onDestroyForSplash() {
        initializer?.pollTimer?.cancel()
        initializer?.splashTimer?.cancel()
    }
}

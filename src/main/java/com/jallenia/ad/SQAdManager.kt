package com.jallenia.ad

import android.app.Application
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.jallenia.ad.config.AdConfig

/**
 * The ad module's state. The ad network behind it is a plain stand-in (see SQAdBridge): it serves
 * every ad type, so the module is never in splash-only mode.
 */
object SQAdManager {
    lateinit var adConfig: AdConfig

    var oaid = ""
        private set

    private var initialized = false
    private var fromBack = false

    private lateinit var application: Application

    /**
     * Starts watching the app go to the background; call on the main thread. Back from the
     * background, the app's hot splash screen (adConfig.hotSplashActivity) opens over it.
     */
    fun init(application: Application) {
        this.application = application
        if (initialized) return
        initialized = true
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                fromBack = true
            }

            override fun onStart(owner: LifecycleOwner) {
                if (fromBack) {
                    this@SQAdManager.application.startActivity(
                        Intent(this@SQAdManager.application, adConfig.hotSplashActivity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
        })
    }

    /** Stand-in: the ad network's splash-only mode, which the stand-in network never turns on. */
    fun isOnlySplashAd() = false

    /** True once on the first call after the app came back from the background. */
    fun isFromBack(): Boolean = fromBack.also { fromBack = false }

    fun onOAIDReady(oaid: String) {
        this.oaid = oaid
    }
}

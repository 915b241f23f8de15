/*
 * Process entry point that installs MultiDex before onCreate. onCreate then bridges process
 * foreground and background changes to a time ticker, initializes storage, toasts, app info and
 * the ad and DP SDKs, and registers a receiver for date and time changes. It also deletes the
 * daily withdraw count when the stored day is not today. The App publishes itself as
 * AppConfigHolder.config and answers StatusChecker queries from the channel, an init flag set by
 * reset, and AdInit.isBlackAd.
 */
package com.jallenia.videoduoduo

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex

import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.jallenia.ad.startover.AdInit
import com.jallenia.videoduoduo.config.AppInfo
import com.jallenia.videoduoduo.config.ProcessLifecycleObserver
import com.jallenia.videoduoduo.receiver.TimeChangeBroadcastReceiver
import com.jallenia.videoduoduo.util.WXWrapper
import com.didichuxing.doraemonkit.util.Utils
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

import java.util.Calendar

import unnamed.AppConfigHolder
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.StatusChecker
import unnamed.TimeChangeRegistry
import unnamed.TimeTicker
import unnamed.TimeTrackingCallback
import unnamed.ToastHelper

class App : Application(),StatusChecker,ViewModelStoreOwner {
    /**
     * 作用域为该应用程序的viewModel
     */
    private lateinit var mAppViewModelStore: ViewModelStore


    companion object {
        /**
         * Assigned the application context at the start of onCreate; because it is lateinit,
         * reading it before then throws.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var globalContext: Context

    }

    /**
     * False until reset() runs; isVisible returns it, and isEnabled and isReady read it through
     * AppConfigHolder.config.
     */
    var init:Boolean = false

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext so secondary dex files are installed before onCreate touches
        // any class from them.
        MultiDex.install(this)
    }

    /***
     * 将 fontScale 固定为 1，使应用字体大小不随系统字体设置变化
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        // Writes the configuration only when it differs, so most calls skip updateConfiguration;
        // for example, a system scale of 1.3 is reset to 1.
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    override fun onCreate() {
        super.onCreate()
        globalContext = applicationContext
        mAppViewModelStore = ViewModelStore()

        val timeTicker = TimeTicker.instance
        WXWrapper(this)
        Utils.init(this)

        // 监听前后台切换
        val processLifecycleObserver = ProcessLifecycleObserver()
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)

        // 🔥 关键桥接：Lifecycle → TimeTicker
        processLifecycleObserver.listener =
            TimeTrackingCallback(timeTicker)

        MMKV.initialize(this, MMKVLogLevel.LevelError)
        ToastHelper.init(this)

        AppInfo.init(this)
        // 首次启动记录开始统计时间
        if (AppConfigHolder.startTime == 0L) {
            AppConfigHolder.startTime = System.currentTimeMillis()
            AppPreferences.instance.put("has_start", true)
        }


        // 手机时间变化的广播监听
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_DATE_CHANGED)   // 日期发生改变时的广播
            addAction(Intent.ACTION_TIME_TICK)  // 每分钟变化的广播，不能通过清单文件注册
            addAction(Intent.ACTION_TIME_CHANGED)   // 修改了系统时间的广播
        }
        if (TimeChangeRegistry.receiver == null)  // 外面开全局变量存储广播接收者实例
           TimeChangeRegistry.receiver = TimeChangeBroadcastReceiver()
        // A receiver instance already stored in the registry is reused, so one object handles all
        // three actions.
        registerReceiver(TimeChangeRegistry.receiver, intentFilter)

        /**
         * 读取缓存的提现日期（当日零点时间戳），与今日零点比较
         */
        val defaultTime = AppPreferences.instance.get("WITHDRAW_DAY", 0L) as Long
        val calendar = Calendar.getInstance()   // 获取当前时间
        // 将时间戳设置为每日零点
        val startOfDayCalendar: Calendar = Calendar.getInstance()
        // clear() removes the current time fields so only the date set below remains, giving local
        // midnight; for example, 15:42 today becomes 00:00:00.000 today.
        startOfDayCalendar.clear()
        startOfDayCalendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // A stored 0 (never saved) or any other day's midnight differs from this value and deletes
        // the count; only a stored value equal to today's midnight keeps it.
        val startOfDayTimeMillis: Long = startOfDayCalendar.timeInMillis;
        // 比较缓存的日期和今日零点
        if (defaultTime != startOfDayTimeMillis){
            // 新的一天，重置当日可提现次数
            AppPreferences.instance.delete("WITHDRAW_DAY_COUNT")
        }

        // Publishing this instance lets isEnabled and isReady, which read the holder's config, see
        // this App's init flag.
        AppConfigHolder.config = this

        AdInit.initAdForApplication(this)
        //穿山甲sdk初始化
        val c = DPSdkConfig.Builder()
            .debug(false)
            .build()
        // Starts the DP SDK from the named settings file with debug output off.
        DPSdk.init(this, "SDK_Setting_5577516.json", c)

    }


    /**
     * 系统内存不足：onLowMemory()
     *  Glide提供了两个方法，有关内存的处理：trimMemory(),clearMemory()
     */
    override fun onLowMemory() {
        super.onLowMemory()
        AppUtils.logDebug("onLowMemory")
        Glide.get(this).clearMemory()
    }

    /**
     * 系统内存处于特殊情况
     * TRIM_MEMORY_UI_HIDDEN 当前用户界面不可见时清空 Glide 内存缓存
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        AppUtils.logDebug("onTrimMemory")
        // When the UI is hidden the whole Glide memory cache is cleared; trimMemory then still
        // runs for every level.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }

        Glide.get(this).trimMemory(level)
    }

    /**
     * Returns the store created in onCreate, so ViewModels scoped here live as long as the
     * process; reading it before onCreate throws.
     */
    override val viewModelStore: ViewModelStore get() = mAppViewModelStore


    override fun reset() {
        init=true
    }

    override fun isVisible(): Boolean =init

    override fun isActive(): Boolean {
        // Channels 003 and 005 return false, 004 follows channel004Enabled, and any other channel
        // returns true.
        if (AppInfo.channel=="003"|| AppInfo.channel == "005") {
            return false
        }else if (AppInfo.channel == "004") {
            return AppConfigHolder.channel004Enabled
        }
        return true
    }

    override fun isEnabled(): Boolean {
        // Returns AdInit.isBlackAd() only when the published config reports isVisible; otherwise
        // false.
        AppConfigHolder.config.let {
            if (it.isVisible()) {
                return AdInit.isBlackAd()
            }
        }
        return false
    }

    override fun isLoading(): Boolean {
        // Unlike isEnabled, this is not gated on isVisible.
        return AdInit.isBlackAd()
    }

    override fun isReady(): Boolean {
        // Equals the published config's isVisible, true once reset has run on it.
        AppConfigHolder.config.let {
            if (it.isVisible()) {
                return true
            }
        }
        return false
    }

    override fun refresh() {
    }

}

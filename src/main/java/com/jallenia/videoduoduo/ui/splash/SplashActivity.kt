/*
 * Cold-start splash screen. initView starts runSplashInit, sets up the splash ad SDK and registers
 * this activity as its AdInitListener. Those listener callbacks reset the shared config, wait for
 * a network connection, or ask for policy consent. routeFromSplash then either loads the config
 * and logs in through loadConfigAndNavigate or runs RouteToMainTask. Every path into MainActivity
 * goes through navigateToMain. onDestroy releases the timer, handler messages, dialog, ad views
 * and SDK state.
 */
package com.jallenia.videoduoduo.ui.splash

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.bnnshortvideo.flash.R
import com.jallenia.ad.config.AdCfgInject
import com.jallenia.videoduoduo.App
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.startover.AdInitListener
import com.jallenia.videoduoduo.ad.base.BusinessBaseActivity
import com.jallenia.videoduoduo.config.AppInfo
import com.jallenia.videoduoduo.databinding.ActivitySplashBinding
import com.jallenia.videoduoduo.dialog.AgreementDialog
import com.jallenia.videoduoduo.ui.main.MainActivity
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.launch
import unnamed.AppConfigHolder
import unnamed.AppConfigSuccessHandler
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.BooleanHolder
import unnamed.ClearDelayTask
import unnamed.requestAppConfigContinuation
import unnamed.LoginErrorHandler
import unnamed.LoginFailHandler
import unnamed.LoginManager
import unnamed.NetworkPollTask
import unnamed.RouteToMainTask
import unnamed.splashAppConfigCoroutine
import unnamed.doLogin
import unnamed.TimeTicker
import java.util.Timer

class SplashActivity : BusinessBaseActivity<SplashViewModel, ActivitySplashBinding>(), AdInitListener {

    private var agreementDismissed = false
    /**
     * Created only when coldLaunchSplashAfterToMain finds no connection.
     */
    private var pollTimer: Timer? = null
    /**
     * AdInitListener callback that resets the shared config whose isReady() routeFromSplash
     * checks.
     */
    override fun adInitCallBack() {
        AppConfigHolder.config.reset()
    }

    /**
     * AdInitListener callback. Offline, it shows a loading dialog and starts polling the network.
     * Online, it posts ClearDelayTask on the shared handler after 500 ms.
     */
    override fun coldLaunchSplashAfterToMain() {
        val layout = findViewById<View>(R.id.splashAdContainer) as FrameLayout
        // Kept in a holder object so that NetworkPollTask receives the same instance that was set
        // here.
        val networkAvailable = BooleanHolder()
        networkAvailable.value = NetworkUtils.isConnected()
        if (!networkAvailable.value) {
            AppUtils.showLoading(this@SplashActivity, "网络请求中")
            //轮询监听网络加载
            pollTimer = Timer()
            val pollTask = NetworkPollTask(networkAvailable, this)
            // With delay 0 and period 200 ms, the first check runs at once and then about five
            // times a second on the Timer's own thread.
            pollTimer?.schedule(pollTask, 0, 200)
        } else {
            handler.postDelayed(ClearDelayTask(this, 2), 500)
        }
    }


    /**
     * Builds navigateToMain. A logged-in user goes straight to MainActivity. Otherwise doLogin
     * runs through the view model, with NavigateToMainAction and ActivityUiAction given to its
     * handlers. Only channel "004" requests the app config first, and both of that request's
     * handlers receive navigateToMain. Every other channel calls it at once.
     */
    fun loadConfigAndNavigate() {
        val model = viewModel
        val navigateToMain: () -> Unit = {
            if (LoginManager.isLoggedIn()) {
                SplashActivity.navigateToMain(this)
            } else {
                val i = placeholderCode
                viewModel.launch(
                    request = ::doLogin,
                    onSuccess = LoginFailHandler(
                        NavigateToMainAction(this),
                        ActivityUiAction(this),
                        null
                    ),
                    onError = LoginErrorHandler(ActivityUiAction(this), null)
                )
            }
        }

        val renzCode = AppInfo.channel
        if (renzCode == "004") {
            model.launch(
                request = ::splashAppConfigCoroutine,
                onSuccess = AppConfigSuccessHandler(navigateToMain, null),
                onError = requestAppConfigContinuation(navigateToMain),
            )
        } else {
            navigateToMain()
        }
    }

    /**
     * For each emitted config, sends a config_data analytics event tagged with the channel and
     * logs the advertising flag.
     */
    override fun initDataObserver() {
        viewModel.appConfigLiveData.observe(this) { appConfig ->
            val i = placeholderCode
            MobclickAgent.onEvent(
                this,
                "config_data",
                AppInfo.channel
            )
            AppUtils.logDebug("appConfig.advertising = ${appConfig.advertising}")

            appConfig.idiomExtraRewardParams
            appConfig.idiomDailyLimit

            if (appConfig.nextInsertDelaySeconds > 0) {
                appConfig.nextInsertDelaySeconds
            }

            if (appConfig.nextInfoDelaySeconds > 0) {
                appConfig.nextInfoDelaySeconds
            }
            if (TextUtils.isEmpty(appConfig.newGiftMoney)) {
                "5.88"
            } else {
                appConfig.newGiftMoney
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_splash

    override fun initVar() {
    }

    override fun onBackPressed() {
    }

    /**
     * Runs runSplashInit in lifecycleScope, which is cancelled along with the activity. It then
     * starts the splash ad SDK with the stored consent flag, channel codes, version, a user-id
     * provider and the FrontActivity and SplashActivity classes.
     */
    override fun initView() {
        lifecycleScope.launch {
            runSplashInit(this@SplashActivity)
        }
        // Reads false until the agreement dialog in showYinSi has stored true.
        val isAgreePolicy = AppPreferences.store.get("isAgreePolicy", false) as Boolean
        AdInit.initAdForSplash(
            application,
            isAgreePolicy,
            AdConfig(
                AppInfo.channel,
                AppInfo.realChannel.channelCode,
                AppInfo.version,
                UserIdProvider(),
                FrontActivity::class.java,
                SplashActivity::class.java
            ),
            this
        )
        // 友盟埋点,启动展示
        MobclickAgent.onEvent(
            this,
            "launch_splash",
            AppInfo.channel
        )
    }

    /**
     * Sends launch_splash again, this time with the application context instead of the activity.
     */
    override fun uMengInitCallBack() {
        AppUtils.logError("dev-umeng-launch_splash")
        MobclickAgent.onEvent(
            App.globalContext,
            "launch_splash",
            AppInfo.channel
        )
    }

    /**
     * On agreement, stores isAgreePolicy so later launches pass true to initAdForSplash, then
     * reports the acceptance to AdInit.
     */
    override fun showYinSi() {
        val dialog = AgreementDialog(this, true)
        // 设置用户同意隐私政策后的回调
        dialog.onAgreed = {
            AppPreferences.store.put("isAgreePolicy", true)
            AdInit.acceptedAgreementForSplash(application, this)
            TimeTicker.instance
        }
        dialog.show(supportFragmentManager, "agreement")
    }

    /**
     * This global value later picks the "004" config branch and tags the analytics events.
     */
    override fun updateChannel(channel: String) {
        AppInfo.channel = channel
    }

    /**
     * Ad-config user id provider that returns the same empty string for any context.
     */
    class UserIdProvider : AdCfgInject {
        override fun getUserId(ctx: Context): String = ""
    }

    /**
     * Clearing the handler drops any pending ClearDelayTask, so it cannot run after the activity
     * is destroyed.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        AppUtils.loadingDialog?.takeIf { it.isShowing }?.dismiss()
        AppUtils.loadingDialog = null
        mDataBinding.splashAdContainer.removeAllViews()
        // A java.util.Timer thread keeps running until it is cancelled, so skipping this would let
        // polling continue after the activity is gone.
        pollTimer?.cancel()
        AdInit.onDestroyForSplash()
        super.onDestroy()
    }

    /**
     * If the shared config is not ready, it loads the config and logs in. Otherwise
     * RouteToMainTask is posted to the UI thread.
     */
    fun routeFromSplash() {
        val checker = AppConfigHolder.config
        if (!checker.isReady()) {
            loadConfigAndNavigate()
        } else {
            runOnUiThread(RouteToMainTask(this, 3))
        }
    }

    companion object {
        internal const val placeholderCode = 0

        /**
         * Finishing the splash keeps Back from returning to it. overridePendingTransition must
         * come after startActivity and finish for the fade to apply.
         */
        internal fun navigateToMain(activity: SplashActivity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
}

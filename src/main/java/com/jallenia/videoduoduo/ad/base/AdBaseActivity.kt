/*
 * Sends the ad calls in an activity to its own AdDisplayController, which is given the activity
 * and an SQAdBridge in onCreate. On resume, a shared foreground flag is cleared and a one-time
 * banner is shown with no-op callbacks. Finish and back press clear that flag so a closing screen
 * does not show the banner. Returning from background calls a hook that subclasses can override.
 * Resources are also pinned to a font scale of 1.0.
 */
package com.jallenia.videoduoduo.ad.base

import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.ActivityOnShowCallback
import unnamed.AdDisplayController
import unnamed.AdDisplayer
import unnamed.AppForegroundState
import unnamed.Callback

abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>(),
    AdDisplayer {

    @JvmField
    val adController = AdDisplayController()

    /**
     * The controller gets its activity and bridge before super.onCreate, so both are already set
     * if anything during base creation shows an ad.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        adController.activity = this
        adController.adBridge = SQAdBridge(this)
        super.onCreate(savedInstanceState)
    }

    open fun onReturnFromBackground() {}

    override fun onResume() {
        super.onResume()
        // Clearing the flag before showing keeps a later resume from showing the banner again.
        if (AppForegroundState.showSplashOnResume) {
            AppForegroundState.showSplashOnResume = false
            showBanner(NoOpShowCallback, NoOpCloseCallback, NoOpLoadedCallback)
        }
        if (SQAdManager.isFromBack()) {
            onReturnFromBackground()
        }
    }

    final override fun finish() {
        AppForegroundState.showSplashOnResume = false
        super.finish()
    }

    override fun onBackPressed() {
        AppForegroundState.showSplashOnResume = false
        super.onBackPressed()
    }

    /**
     * A system font scale of 1.3, for example, is reset to 1.0 on every call, so text sizes ignore
     * the user's setting.
     */
    override fun getResources(): Resources {
        val r = super.getResources()
        val config = r.configuration
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f
            r.updateConfiguration(config, r.displayMetrics)
        }
        return r
    }

    /**
     * These delegations are final, so subclasses can't route ads around the controller.
     */
    final override fun showAd(
        container: ViewGroup?,
        callback: Callback?,
        from: String,
        isCache: Boolean,
        isTT: Boolean
    ) = adController.showAd(container, callback, from, isCache, isTT)

    final override fun showSplash(
        activity: FragmentActivity,
        container: ViewGroup?,
        onShow: () -> Unit,
        onDismiss: (() -> Unit)?
    ) = adController.showSplash(activity, container, onShow, onDismiss)

    /**
     * Unlike showSplash, this takes a nullable activity and goes to the controller's cold-launch
     * path.
     */
    fun showAdInContainer(
        activity: FragmentActivity?,
        container: ViewGroup?,
        onShow: () -> Unit,
        onDismiss: (() -> Unit)?
    ) = adController.showColdLaunchSplash(activity, container, onShow, onDismiss)

    final override fun showBanner(onShow: () -> Unit, onClose: () -> Unit, onLoaded: () -> Unit) =
        adController.showBanner(onShow, onClose, onLoaded)

    final override fun showInterstitial(
        timeOut: Boolean,
        onShow: () -> Unit,
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit,
        forceShow: Boolean
    ) = adController.showInterstitial(timeOut, onShow, onReward, inValid, always, forceShow)

    /**
     * These singleton no-op lambdas are reused wherever a callback is required but nothing should
     * happen.
     */
    private object NoOpShowCallback : () -> Unit { override fun invoke() {} }
    private object NoOpInvalidCallback : () -> Unit { override fun invoke() {} }
    private object NoOpLoadedCallback : () -> Unit { override fun invoke() {} }
    private object NoOpCloseCallback : () -> Unit { override fun invoke() {} }

    companion object {
        // Shows an interstitial without timeout; "always" and the last flag keep their defaults.
        @JvmStatic
        fun showInvalidInterstitial(
            activity: AdBaseActivity<*, *>,
            timeOut: Boolean,
            onShow: () -> Unit,
            onReward: () -> Unit,
        ) {
            // The wrapped onShow runs ActivityOnShowCallback for this activity before the caller's
            // onShow, and an invalid result goes to a no-op.
            activity.showInterstitial(
                false,
                { ActivityOnShowCallback(activity)(); onShow() },
                onReward,
                NoOpInvalidCallback,
            )
        }
    }
}

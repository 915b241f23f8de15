package com.jallenia.ad

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.jallenia.ad.listener.FeedAdListener

/**
 * Stand-in for the ad network bridge: it loads and shows nothing, and reports each ad to the
 * callbacks it was given as shown, rewarded and closed. A feed ad loads no view, so its listener
 * hears nothing.
 */
class SQAdBridge(private val activity: FragmentActivity) {

    fun startFeed(
        activity: FragmentActivity,
        container: ViewGroup?,
        listener: FeedAdListener,
        from: String,
        isHeightSet: Boolean,
        followSize: Boolean,
    ) {
    }

    fun startInterstitial(activity: FragmentActivity, onLoaded: () -> Unit, onShow: () -> Unit, onClose: () -> Unit) {
        onLoaded()
        onShow()
        onClose()
    }

    fun startRewardVideo(
        context: Context,
        onRewardVideoAdShow: () -> Unit,
        onInvalidRewardVideoAd: () -> Unit,
        onRewardVerify: () -> Unit,
        showLoading: Boolean,
        isFullScreen: Boolean,
        autoPlay: Boolean,
    ) {
        onRewardVideoAdShow()
        onRewardVerify()
    }

    fun startHotLaunchSplash(activity: FragmentActivity, container: ViewGroup?, onShow: () -> Unit, onDismiss: (() -> Unit)?) {
        onShow()
        onDismiss?.invoke()
    }

    fun startColdLaunchSplash(activity: FragmentActivity?, container: ViewGroup?, onShow: () -> Unit, onDismiss: (() -> Unit)?) {
        onShow()
        onDismiss?.invoke()
    }
}

/*
 * Declares the ad calls for splash, banner, interstitial and container ads. Its companion holds
 * wrappers that take or extend an AdBaseActivity and forward to that activity's own showSplash,
 * showInterstitial, showAd and showAdInContainer. The wrappers fill the slots a caller leaves out
 * with empty lambdas and turn nullable callbacks into no-ops. The three type aliases at the end
 * name that same companion object, so calls through any of them reach the same functions.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import com.jallenia.videoduoduo.ad.base.AdBaseActivity

interface AdDisplayer {
    fun showSplash(persistedState: FragmentActivity, container: ViewGroup?, onDismiss: () -> Unit, onError: (() -> Unit)?)
    fun showBanner(onShow: () -> Unit = {}, onClose: () -> Unit = {}, onFailed: () -> Unit = {})
    fun showInterstitial(
        force: Boolean = false,
        onShow: () -> Unit = {},
        onClick: () -> Unit = {},
        onDismiss: () -> Unit = {},
        onError: () -> Unit = {},
        silent: Boolean = false
    )
    fun showAd(
        viewGroup: ViewGroup?,
        params: Callback? = null,
        tag: String = "",
        visible: Boolean = true,
        refresh: Boolean = false
    )

    /**
     * The same calls for code that holds the activity: the static forms take it first, the
     * extension forms (with(AdDisplayer) { ... }) run on it. An absent close callback is a no-op.
     */
    companion object AdDisplayerDefaults {
        // The activity must be an AdBaseActivity, because a null or any other Activity makes the
        // cast throw. Only one close callback is passed: actionClose if given, else onDismiss,
        // else a no-op. For example, with both given, only actionClose runs.
        fun showSplash(
            activity: Activity?,
            container: ViewGroup? = null,
            onShow: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null,
            isCache: Boolean = false,
            isTT: Boolean = false,
            actionClose: (() -> Unit)? = null,
        ) = (activity as AdBaseActivity<*, *>).showSplash(activity, container, onShow ?: {}, actionClose ?: onDismiss ?: {})

        // The same cast rule as showSplash applies: anything other than an AdBaseActivity throws.
        fun showAd(activity: Activity, container: ViewGroup?) = (activity as AdBaseActivity<*, *>).showAd(container)

        /** A reward video whose close runs onClose. */
        fun showAd(activity: AdBaseActivity<*, *>, showLoading: Boolean = false, onClose: () -> Unit) =
            activity.showInterstitial(showLoading, {}, {}, {}, onClose)

        // onDismiss and actionClose are joined into one lambda that runs onDismiss and then
        // actionClose, so a caller passing both gets both. In showSplash, by contrast, actionClose
        // replaces onDismiss. A null onShow becomes a no-op.
        fun showInterstitial(
            activity: AdBaseActivity<*, *>,
            timeOut: Boolean = false,
            onShow: (() -> Unit)? = null,
            onReward: () -> Unit = {},
            inValid: () -> Unit = {},
            onDismiss: () -> Unit = {},
            actionClose: () -> Unit = {},
        ) = activity.showInterstitial(timeOut, onShow ?: {}, onReward, inValid, { onDismiss(); actionClose() })

        // Makes the same call as showRewardAd below: the callback goes third, after an empty
        // second callback.
        fun showRewardVideo(activity: AdBaseActivity<*, *>, timeOut: Boolean, onReward: () -> Unit) =
            activity.showInterstitial(timeOut, {}, onReward)

        fun showFeedAd(activity: AdBaseActivity<*, *>, container: ViewGroup?) = activity.showAd(container)

        fun showRewardAd(activity: AdBaseActivity<*, *>, timeOut: Boolean, onFinish: () -> Unit) =
            activity.showInterstitial(timeOut, {}, onFinish)

        // With the explicit receiver, the call goes to the activity's own four-argument
        // showSplash, with no container and empty callbacks.
        fun AdBaseActivity<*, *>.showSplash() = this.showSplash(this, null, {}, {})

        fun AdBaseActivity<*, *>.showAdInContainer(container: ViewGroup?) = this.showAdInContainer(this, container, {}, {})

        // Passes null params and the tag, and leaves the remaining arguments to the defaults of
        // the activity's showAd.
        fun AdBaseActivity<*, *>.showAdDefault(container: ViewGroup?, tag: String = "") = this.showAd(container, null, tag)

        fun AdBaseActivity<*, *>.loadFeedAd(container: ViewGroup?) = this.showAd(container)

        // Forwards to showInterstitial, not to a banner call; a null onShow becomes a no-op.
        fun AdBaseActivity<*, *>.showBanner(timeOut: Boolean, onShow: (() -> Unit)?, onReward: () -> Unit) =
            this.showInterstitial(timeOut, onShow ?: {}, onReward)

        // Without @JvmName, this extension would compile to a companion method taking
        // (AdBaseActivity, Boolean, Function0). That is the same JVM signature as the companion's
        // showRewardVideo above, so the two would clash.
        @JvmName("showRewardVideoOn")
        fun AdBaseActivity<*, *>.showRewardVideo(timeOut: Boolean, onReward: () -> Unit) =
            this.showInterstitial(timeOut, {}, onReward)

        // Renamed for the same reason, because it clashes with the companion's
        // showRewardAd(activity, timeOut, onFinish).
        @JvmName("showRewardAdOn")
        fun AdBaseActivity<*, *>.showRewardAd(timeOut: Boolean, onReward: () -> Unit) =
            this.showInterstitial(timeOut, {}, onReward)
    }
}

/**
 * All three aliases point at one object, so AdLoader.showFeedAd and RewardVideoHelper.showFeedAd
 * are the same call.
 */
typealias AdDisplayerDefaults = AdDisplayer.AdDisplayerDefaults
typealias AdLoader = AdDisplayer.AdDisplayerDefaults
typealias RewardVideoHelper = AdDisplayer.AdDisplayerDefaults

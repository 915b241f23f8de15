/*
 * Gates every ad request on AppConfigHolder's isVisible and isLoading flags and on
 * SQAdManager.isOnlySplashAd, then forwards it to SQAdBridge with the stored activity. When a
 * request is gated off, each method except showAd runs fallback callbacks so the caller still
 * proceeds. The nested wrapper classes adapt caller lambdas to the bridge's callback slots. Both
 * lateinit fields must be assigned before any show method is called.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.videoduoduo.ad.base.AdBaseActivity

public final class AdDisplayController : AdDisplayer {
  /**
   * Every ad request goes through this bridge. It must be set before the first show call, or the
   * lateinit access throws.
   */
  public lateinit var adBridge: SQAdBridge

  /**
   * Passed to the bridge as the context, and used to post the interstitial callbacks onto the UI
   * thread.
   */
  public final lateinit var activity: AdBaseActivity<*, *>

  /**
   * A feed ad is requested only when config is visible, not loading and not splash-only. Otherwise
   * the method returns without touching the callback, so onDone never fires.
   */
  override fun showAd(
    adContainer: ViewGroup?,
    callback: Callback?,
    from: String,
    isHeightSet: Boolean,
    folowSize: Boolean,
  ) {
    val config = AppConfigHolder.config
    if (!config.isVisible()) return

    val config1 = AppConfigHolder.config
    if (!config1.isLoading() && !SQAdManager.isOnlySplashAd()) {
      val feedAdListener = AdDisplayController.FeedAdListenerAdapter(callback)
      adBridge.startFeed(activity, adContainer, feedAdListener, from, isHeightSet, folowSize)
    }
  }

  /**
   * Starts an interstitial, not a banner. Each of the three callbacks is re-posted via
   * runOnUiThread, so the caller's lambdas run on the main thread. When the ad is gated off,
   * onClose runs immediately on the calling thread.
   */
  override fun showBanner(
    onShow: () -> Unit,
    onClose: () -> Unit,
    onLoaded: () -> Unit,
  ) {
    val config = AppConfigHolder.config
    if (!config.isVisible()) {
      onClose.invoke()
      return
    }

    val config1 = AppConfigHolder.config
    if (!config1.isLoading() && !SQAdManager.isOnlySplashAd()) {
      adBridge.startInterstitial(
        activity,
        {
          val activity1 = activity
          activity1.runOnUiThread(onLoaded)
        },
        {
          val activity1 = activity
          activity1.runOnUiThread(onShow)
        },
        {
          val activity1 = activity
          activity1.runOnUiThread(onClose)
        },
      )
    } else {
      onClose.invoke()
    }
  }

  /**
   * Starts a reward video and does not check isLoading, unlike the other methods. If ads are
   * hidden or splash-only, onReward then always run at once, so the caller proceeds as if
   * rewarded.
   */
  override fun showInterstitial(
    showLoading: Boolean,
    onShow: () -> Unit,
    onReward: () -> Unit,
    inValid: () -> Unit,
    always: () -> Unit,
    autoPlay: Boolean,
  ) {
    val config = AppConfigHolder.config
    if (!config.isVisible()) {
      onReward()
      always()
      return
    }

    if (SQAdManager.isOnlySplashAd()) {
      onReward()
      always()
    } else {
      adBridge.startRewardVideo(
        context = activity,
        onRewardVideoAdShow = AdDisplayController.OnShowWrapperAction(onShow),
        onInvalidRewardVideoAd = AdDisplayController.InvalidAndAlwaysAction(inValid, always),
        onRewardVerify = AdDisplayController.RewardAndAlwaysAction(onReward, always),
        showLoading = showLoading,
        isFullScreen = false,
        autoPlay = true,
      )
    }
  }

  /**
   * The hot-launch splash starts only when config is not loading and is visible. In every other
   * case fetchOnError is invoked directly.
   */
  override fun showSplash(
    activity: FragmentActivity,
    splashContainer: ViewGroup?,
    onShow: () -> Unit,
    fetchOnError: (() -> Unit)?,
  ) {
    val config = AppConfigHolder.config
    if (!config.isLoading()) {
      val config1 = AppConfigHolder.config
      if (config1.isVisible()) {
        adBridge.startHotLaunchSplash(activity, splashContainer, onShow, fetchOnError)
        return
      }
    }

    fetchOnError!!.invoke()
  }

  /**
   * Uses the same gating as showSplash but routes to the cold-launch splash, and accepts a
   * nullable activity.
   */
  public fun showColdLaunchSplash(
    activity: FragmentActivity?,
    splashContainer: ViewGroup?,
    onShow: () -> Unit,
    fetchOnError: (() -> Unit)?,
  ) {
    val config = AppConfigHolder.config
    if (!config.isLoading()) {
      val config1 = AppConfigHolder.config
      if (config1.isVisible()) {
        adBridge.startColdLaunchSplash(activity, splashContainer, onShow, fetchOnError)
        return
      }
    }

    fetchOnError!!.invoke()
  }

  /**
   * Signals callback.onDone once a feed ad view exists. A TTFeedAd whose getAdView() is null gives
   * no signal, while a locally supplied view always does.
   */
  public class FeedAdListenerAdapter(
    private val callback: Callback?,
  ) : FeedAdListener {
    override fun onSingleLoaded(ad: TTFeedAd) {
      super.onSingleLoaded(ad)
      if (ad.getAdView() != null) {
        callback?.onDone()
      }
    }

    override fun onLocalSingleLoaded(adView: View) {
      super.onLocalSingleLoaded(adView)
      callback?.onDone()
    }
  }

  /**
   * Runs onClose, then onSkip. It is bound to inValid and always, so always follows the invalid-ad
   * handler.
   */
  internal class InvalidAndAlwaysAction(
    private val onClose: () -> Unit,
    private val onSkip: () -> Unit,
  ) : () -> Unit {
    override fun invoke(): Unit {
      onClose()
      onSkip()
    }
  }

  /**
   * Only forwards to onShow.
   */
  internal class OnShowWrapperAction(
    private val onShow: () -> Unit,
  ) : () -> Unit {
    override fun invoke(): Unit {
      onShow()
    }
  }

  /**
   * Runs the first action, then onSkip. It is bound to onReward and always, so the reward is
   * handled before the always callback.
   */
  internal class RewardAndAlwaysAction(
    private val onLoadAdError: () -> Unit,
    private val onSkip: () -> Unit,
  ) : () -> Unit {
    override fun invoke(): Unit {
      onLoadAdError()
      onSkip()
    }
  }
}

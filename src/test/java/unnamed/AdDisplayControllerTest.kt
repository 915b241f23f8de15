/*
 * Robolectric test of showInterstitial on an AdBaseActivity subclass, run with a StatusChecker
 * gate that the test controls. Before the gate is ready, a request still runs the reward and close
 * callbacks but not show. After reset turns the gate ready, show runs first. The gate is installed
 * through AppConfigHolder.config, and the controller is given its activity and an SQAdBridge
 * before any request.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import com.jallenia.ad.SQAdBridge
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdDisplayControllerTest {
    /**
     * A minimal screen with layout id 0 and empty hooks. It is enough to give the test an
     * adController.
     */
    class Screen : AdBaseActivity<BaseViewModel<*>, ViewDataBinding>() {
        override fun getLayoutId() = 0
        override fun initView() {}
        override fun initDataObserver() {}
    }

    private var adReady = false

    /** The ad gate as App holds it: ads show once the ad SDK is ready (reset). */
    private val gate = object : StatusChecker {
        // isReady and isVisible both follow adReady, which starts false.
        override fun isReady() = adReady
        override fun isActive() = true
        override fun isEnabled() = false
        override fun isVisible() = adReady
        override fun refresh() {}
        // reset is the only way adReady becomes true, so calling config.reset() switches ads on.
        override fun reset() { adReady = true }
        override fun isLoading() = false
    }

    @Test
    fun rewardVideoRewardsAndClosesAndShowsOnlyOnceAdsAreReady() {
        AppConfigHolder.config = gate
        val screen = Screen()
        // The controller needs its activity and bridge set by hand, because the screen is
        // constructed directly rather than launched.
        screen.adController.activity = screen
        screen.adController.adBridge = SQAdBridge(screen)
        val events = mutableListOf<String>()
        val request = {
            screen.showInterstitial(false, { events += "show" }, { events += "reward" }, { events += "invalid" }, { events += "close" }, false)
        }

        request()
        // While ads are not ready, show is skipped but reward and close still run, in that order.
        assertEquals(listOf("reward", "close"), events)

        events.clear()
        AppConfigHolder.config.reset()
        request()
        // Once reset, the same request calls show, then reward, then close.
        assertEquals(listOf("show", "reward", "close"), events)
    }
}

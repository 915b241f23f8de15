/*
 * Two tests of the about screen. The first reaches it as a user does: backend and base URL set,
 * policy agreed, main screen opened, tab 3 chosen and the about row tapped. It then builds
 * `AboutActivity` from the intent that tap started and checks the version, channel and filing
 * text. The second builds the about screen directly, with only MMKV set up. It checks that tapping
 * the filing line starts `WebViewActivity` with a `url` extra equal to
 * `ProjectJsonConfig.filingLink()`.
 */
package com.jallenia.videoduoduo.ui.other.activity

import android.os.Looper
import backend.BackendServer
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.videoduoduo.ui.base.WebViewActivity
import com.tencent.mmkv.MMKV
import com.jallenia.videoduoduo.databinding.ActivityMainBinding
import com.jallenia.videoduoduo.ui.main.MainActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MyFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    /** The profile tab's 关于我们 row opens the about screen with the version, channel and filing line. */
    @Test
    fun aboutRowShowsVersionChannelAndFiling() {
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        // Stored before the main screen is built, so its start reads it.
        AppPreferences.put("isAgreePolicy", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.mDataBinding as ActivityMainBinding).llTab.getChildAt(3).performClick()
        // Runs the looper work of the tab switch so `MyFragment` is attached before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val my = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()

        my.mDataBinding.aboutLayout.performClick()
        // The row click only records the intent; the screen is built by hand from it.
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("1.0.9", about.binding.tvVersion.text.toString())
        assertEquals("002", about.binding.tvChannel.text.toString())
        assertEquals("备案号：湘ICP备2023036514号-17A", about.binding.tvFillingNumber.text.toString())
    }

    /** Tapping the filing number opens the filing web page. */
    @Test
    fun filingNumberOpensTheFilingPage() {
        // Needed here because this test builds the about screen with nothing else set up before
        // it.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.binding.tvFillingNumber.performClick()
        val page = shadowOf(about).nextStartedActivity
        // The started intent names its target class, so `component` is set; `!!` fails the test if
        // it is not.
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(ProjectJsonConfig.filingLink(), page.getStringExtra("url"))
    }
}

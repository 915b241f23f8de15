/*
 * Starts the backend on a free port, points the app at it and opens the main screen with the
 * policy already agreed. It then switches to tab 3, taps the privacy row, builds the web screen
 * from the intent that tap started and checks the URL it loaded.
 */
package com.jallenia.videoduoduo.ui.base

import android.os.Looper
import backend.BackendServer
import com.jallenia.videoduoduo.databinding.ActivityMainBinding
import com.jallenia.videoduoduo.ui.main.MainActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MyFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    /** The profile tab's 隐私政策 row opens the web page screen, which loads the privacy policy. */
    @Test
    fun privacyRowLoadsThePolicyPage() {
        // The returned base is used twice: as the app's base URL, and as the prefix of the
        // expected page URL.
        val base = BackendServer.start(0)
        System.setProperty("videoduoduo.baseUrl", base)
        // Stored before the activity is built, so the main screen reads it on start.
        AppPreferences.put("isAgreePolicy", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.mDataBinding as ActivityMainBinding).llTab.getChildAt(3).performClick()
        // Runs the main-looper work posted by the tab switch so the profile fragment exists before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val my = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()

        my.mDataBinding.privacyLayout.performClick()
        // The click only records the intent; the activity is built by hand from
        // `nextStartedActivity`.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(base + "agreement/policy.html", shadowOf(web.webView).lastLoadedUrl)
    }
}

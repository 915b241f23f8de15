package com.jallenia.videoduoduo.ui.main

import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.jallenia.videoduoduo.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun server() {
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        AppPreferences.put("isAgreePolicy", true)
    }

    /** J4: the main screen shows its four tabs and a tab click switches the page. */
    @Test
    fun tabClickSwitchesThePage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val binding = main.mDataBinding as ActivityMainBinding
        val titles = (0 until binding.llTab.childCount).map {
            binding.llTab.getChildAt(it).findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text.toString()
        }
        assertEquals(listOf("首页", "翻红包", "领福利", "个人中心"), titles)

        binding.llTab.getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, binding.viewPager.currentItem)
    }
}

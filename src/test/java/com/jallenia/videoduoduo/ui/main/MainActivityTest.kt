package com.jallenia.videoduoduo.ui.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.databinding.ActivityMainBinding
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.net.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppPreferences
import unnamed.LoginManager
import unnamed.TimeUtil
import unnamed.doLogin
import unnamed.requestPointInfo
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun guest() = runBlocking {
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        AppPreferences.put("isAgreePolicy", true)
        LoginManager.saveLoginInfo((doLogin() as Result.Success).data)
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

    /** J6: signing in pays the first day's points once a day and shows the sign dialog. */
    @Test
    fun signInPaysOnceADay() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { main.viewModel.taskCenterData.value != null }
        repeat(2) {
            main.trySignIn(null, false)
            idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvSign) != null }
        }
        assertEquals(1000L, (runBlocking { requestPointInfo() } as Result.Success).data.point.toLong())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(R.id.tvSign).text.contains("您已连续签到"))
    }

    /** J5 + J7: a first start shows the new-user red packet; closing it goes on down the chain to the day's teen-mode notice. */
    @Test
    fun newUserPacketThenTeenModeNotice() {
        AppPreferences.put("last_sign_in_time", System.currentTimeMillis()) // no sign-in step today
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.iv_open_img) != null }
        val packet = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the close button shows after 3 s
        packet.findViewById<View>(R.id.iv_close).performClick()

        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_sure) != null }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(true, AppPreferences["switchAdolescentModeFirst_${TimeUtil.formatDate(Date())}", false])
    }
}

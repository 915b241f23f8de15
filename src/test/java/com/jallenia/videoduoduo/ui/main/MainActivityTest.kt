package com.jallenia.videoduoduo.ui.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.databinding.ActivityMainBinding
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalActivity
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

    /** J22: agreeing to the policy starts the usage count; after 8 minutes of use the withdrawal screen's new-user wait is over, on its next start too. */
    @Test
    fun eightMinutesOfUseEndTheNewUserWithdrawalWait() {
        runBlocking { getApi().receiveNewUserPackage() } // points enough for the new user's 0.3 元
        AppPreferences.put("isAgreePolicy", false)
        AppPreferences.put("received_new_user_package", true)
        AppPreferences.put("last_sign_in_time", System.currentTimeMillis()) // no sign-in step today
        val waiting = Robolectric.buildActivity(WithdrawalActivity::class.java).setup()
        idleUntil { waiting.get().binding.tvWithdrawal.text.endsWith("后可提现") }
        assertTrue(waiting.get().binding.tvWithdrawal.text.toString(), waiting.get().binding.tvWithdrawal.text.endsWith("后可提现"))
        waiting.pause().stop().destroy()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { main.supportFragmentManager.findFragmentByTag("agreement")?.isResumed == true }
        main.supportFragmentManager.findFragmentByTag("agreement")!!.requireView().findViewById<View>(R.id.buAgree).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(8))

        val next = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        idleUntil { next.binding.tvWithdrawal.text == "微信登录" }
        assertEquals("微信登录", next.binding.tvWithdrawal.text.toString())
    }

    /** J33: with teen mode on, 40 minutes of use bring up the notice that the day's time is used up. */
    @Test
    fun teenModeStopsTheAppAfterFortyMinutes() {
        AppPreferences.put("switchAdolescentMode", true)
        AppPreferences.put("received_new_user_package", true)
        AppPreferences.put("last_sign_in_time", System.currentTimeMillis())
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(40))
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv2)?.text?.contains("40分钟") == true }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv2).text.contains("今日您已累计使用"))
    }
}

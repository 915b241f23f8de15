package com.jallenia.videoduoduo.ui.main

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.databinding.ActivityMainBinding
import com.jallenia.videoduoduo.guestOnBackend
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AdolescentTimer
import unnamed.AppPreferences
import unnamed.TimeUtil
import unnamed.requestPointInfo
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun guest() = guestOnBackend()

    @After
    fun systemTimeZone() = TimeZone.setDefault(null)

    /** The main screen shows its four tabs and a tab click switches the page. */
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

    /**
     * The welfare tab signs the day in; the dialog shows that day's count and gold, 翻倍 pays the
     * double once after the ad, and the day is not asked again.
     */
    @Test
    fun signInPaysOnceDoublesOnceAndIsNotAskedAgain() {
        val (main, sign) = signInOnWelfareTab()
        assertEquals("您已连续签到1天，获得1000金币", sign.findViewById<TextView>(R.id.tvSign).text.toString())

        sign.findViewById<View>(R.id.fl_top_sign).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvGold) != null }
        assertEquals("恭喜获得1000金币", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvGold).text.toString())
        assertFalse(sign.isShowing)

        val shown = ShadowDialog.getShownDialogs().size
        main.trySignIn(null, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        assertEquals(2000L, (runBlocking { requestPointInfo() } as Result.Success).data.point.toLong())
    }

    /** After 普通签到 the welfare tab's 立即签到 plays the ad and pays that day's double. */
    @Test
    fun welfareSignInAfterPlainSignInPaysTheDouble() {
        val (main, sign) = signInOnWelfareTab()
        sign.findViewById<View>(R.id.fl_bottom_sign).performClick()
        assertFalse(sign.isShowing)

        main.findViewById<View>(R.id.ll_sign_reward).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvGold) != null }
        assertEquals("恭喜获得1000金币", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvGold).text.toString())
        assertEquals(2000L, (runBlocking { requestPointInfo() } as Result.Success).data.point.toLong())
    }

    /** A user who has the packet opens 领福利, which signs the day in: the screen and its sign dialog. */
    private fun signInOnWelfareTab(): Pair<MainActivity, Dialog> {
        AppPreferences.put("received_new_user_package", true) // no packet step
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.mDataBinding as ActivityMainBinding).llTab.getChildAt(2).performClick() // 领福利
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvSign) != null }
        return main to ShadowDialog.getLatestDialog()
    }

    /** Before consent the start chain signs in; 普通签到 goes on down the chain to the privacy dialog. */
    @Test
    fun plainSignInGoesOnToThePrivacyDialog() {
        AppPreferences.put("isAgreePolicy", false)
        AppPreferences.put("received_new_user_package", true) // the chain's sign-in step
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvSign) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fl_bottom_sign).performClick()
        idleUntil { main.supportFragmentManager.findFragmentByTag("agreement") != null }
        assertTrue(main.supportFragmentManager.findFragmentByTag("agreement") != null)
    }

    /**
     * 开 claims the new-user red packet after the ad; its gold dialog shows the amount, 奖励翻倍
     * doubles it after the video, the video tab shows each balance, and the packet does not come back.
     */
    @Test
    fun newUserPacketClaimsOnceAndShowsTheGold() {
        AppPreferences.put("last_sign_in_time", System.currentTimeMillis()) // no sign-in step today
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<ShortVideoFragment>().single().mDataBinding.secondText
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.iv_open_img) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_open_img).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ll_open) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_open).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("恭喜获得58800金币", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_gift_des).text.toString())
        assertEquals(58800L, (runBlocking { requestPointInfo() } as Result.Success).data.point.toLong())
        idleUntil { tab.text.toString() == "58800" }
        assertEquals("58800", tab.text.toString())

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fl_button).performClick() // 奖励翻倍
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ll_open) != null } // 观看视频领金币
        assertEquals(117600L, (runBlocking { requestPointInfo() } as Result.Success).data.point.toLong())
        idleUntil { tab.text.toString() == "117600" }
        assertEquals("117600", tab.text.toString())

        Robolectric.buildActivity(MainActivity::class.java).setup() // the next start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.iv_open_img) != null })
    }

    /** A first start shows the new-user red packet; closing it goes on down the chain to the day's teen-mode notice. */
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

    /** A claim the server refuses (the packet already paid) still goes on down the chain to the day's teen-mode notice. */
    @Test
    fun aRefusedPacketClaimGoesOnDownTheChain() {
        runBlocking { getApi().receiveNewUserPackage() } // the packet is paid already
        AppPreferences.put("last_sign_in_time", System.currentTimeMillis()) // no sign-in step today
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.iv_open_img) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_open_img).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_sure) != null }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** Agreeing to the policy starts the usage count; after 8 minutes of use the withdrawal screen's new-user wait is over, on its next start too. */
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

    /** With teen mode on, 40 minutes of use today (counted under today's date) bring up the notice that the day's time is used up. */
    @Test
    fun teenModeStopsTheAppAfterFortyMinutes() {
        startInTeenModeAt(LocalTime.NOON)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(40))
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv2)?.text?.contains("40分钟") == true }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv2).text.contains("今日您已累计使用"))
        assertTrue(AppPreferences[TimeUtil.formatDate(Date()), 0] as Int >= 2400)
    }

    /** With teen mode on, the app runs at noon and stops in the night's early hours (02:00) with the night notice. */
    @Test
    fun teenModeStopsTheAppAtNight() {
        val night = "晚上22点到次日6点无法使用，请合理安排使用时间。"
        startInTeenModeAt(LocalTime.NOON)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<TextView>(R.id.tv2)?.text?.toString() == night })
        moveTeenClockTo(LocalTime.of(2, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(night, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv2).text.toString())
    }

    /** The time zone set so that the clock, which the teen-mode timer reads on each tick, shows [time] of day now. */
    private fun moveTeenClockTo(time: LocalTime) {
        val minutes = Math.floorMod(time.toSecondOfDay() / 60 - LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60 + 720, 1440) - 720
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(minutes * 60)))
    }

    /** Teen mode on, a new process, the teen-mode clock moved to [time] of the day it reads: the main screen started. */
    private fun startInTeenModeAt(time: LocalTime) {
        moveTeenClockTo(time)
        AdolescentTimer.hasShownExpireEvent = false
        AppPreferences.put("switchAdolescentMode", true)
        AppPreferences.put("received_new_user_package", true)
        AppPreferences.put("last_sign_in_time", System.currentTimeMillis())
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }
}

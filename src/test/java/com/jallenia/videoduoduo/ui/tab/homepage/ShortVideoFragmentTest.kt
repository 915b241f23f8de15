package com.jallenia.videoduoduo.ui.tab.homepage

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import unnamed.LoginManager
import unnamed.doLogin
import unnamed.requestPointInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShortVideoFragmentTest {

    /** J8: playing a video from the home grid fills the reward ring; once today's package is received the ring stops and hides. */
    @Test
    fun playingFillsTheRewardRingUntilTodaysPackageIsReceived() {
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        AppPreferences.put("isAgreePolicy", true)
        LoginManager.saveLoginInfo((runBlocking { doLogin() } as Result.Success).data)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val video = main.supportFragmentManager.fragments.filterIsInstance<ShortVideoFragment>().single()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val grid = video.childFragmentManager.fragments.last().requireView() as ViewGroup
        grid.getChildAt(0).performClick()
        idleUntil { video.mDataBinding.progressView.value >= 1f }
        assertTrue(video.mDataBinding.progressView.value >= 1f)

        video.markVideoPackageReceived()
        video.updateRewardView(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, video.isRequesting)
        assertEquals(View.GONE, video.mDataBinding.contentLayout.visibility)
    }

    /** J8: on the first start the video tab shows the balance the server holds, without leaving the tab. */
    @Test
    fun theFirstStartShowsTheServersBalance() {
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        AppPreferences.put("isAgreePolicy", true)
        LoginManager.saveLoginInfo((runBlocking { doLogin() } as Result.Success).data)
        val balance = (runBlocking { execute { getApi().doSign() }; requestPointInfo() } as Result.Success).data
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val video = main.supportFragmentManager.fragments.filterIsInstance<ShortVideoFragment>().single()
        idleUntil { video.mDataBinding.secondText.text.toString() == balance.point.toString() }
        assertEquals(balance.point.toString(), video.mDataBinding.secondText.text.toString())
        assertEquals("≈ ${balance.money}元", video.requireView().findViewById<TextView>(R.id.tv_gold2).text.toString())
    }
}

package com.jallenia.videoduoduo.ui.tab.homepage

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.guestOnBackend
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
import org.robolectric.shadows.ShadowDialog
import unnamed.AppPreferences
import unnamed.VideoCircleHelper
import unnamed.requestPointInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShortVideoFragmentTest {

    /** Logs a guest in, runs [before], opens MainActivity and returns the video tab and its grid of videos. */
    private fun openVideoTab(before: () -> Unit = {}): Pair<ShortVideoFragment, ViewGroup> {
        guestOnBackend()
        before()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val video = main.supportFragmentManager.fragments.filterIsInstance<ShortVideoFragment>().single()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return video to video.childFragmentManager.fragments.last().requireView() as ViewGroup
    }

    /** Playing a video from the home grid fills the reward ring; once today's package is received the ring stops and hides. */
    @Test
    fun playingFillsTheRewardRingUntilTodaysPackageIsReceived() {
        val (video, grid) = openVideoTab()
        grid.getChildAt(0).performClick()
        idleUntil { video.mDataBinding.progressView.value >= 1f }
        assertTrue(video.mDataBinding.progressView.value >= 1f)

        video.markVideoPackageReceived()
        video.updateRewardView(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, video.isRequesting)
        assertEquals(View.GONE, video.mDataBinding.contentLayout.visibility)
    }

    /** A ring that fills across a video's end, at real pace, pays once: the lap loop of the ended video stops before the next one plays. */
    @Test
    fun aRingFilledAcrossAVideosEndPaysOnce() {
        val (video, grid) = openVideoTab()
        val balance = { video.mDataBinding.secondText.text.toString().toLong() }
        val before = balance()
        val player = grid.getChildAt(grid.childCount - 1) as TextView
        grid.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14))
        player.performClick() // pause; the lap loop ends within its 200 ms step
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        video.mDataBinding.progressView.value = 97f
        player.performClick() // continue: the ring about to close, a second of the video left
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the video ends
        Thread.sleep(300)
        idleUntil { balance() > before }
        repeat(5) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(before + 100, balance())
    }

    /** On the first start the video tab shows the balance the server holds, without leaving the tab. */
    @Test
    fun theFirstStartShowsTheServersBalance() {
        guestOnBackend()
        val balance = (runBlocking { execute { getApi().doSign() }; requestPointInfo() } as Result.Success).data
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val video = main.supportFragmentManager.fragments.filterIsInstance<ShortVideoFragment>().single()
        idleUntil { video.mDataBinding.secondText.text.toString() == balance.point.toString() }
        assertEquals(balance.point.toString(), video.mDataBinding.secondText.text.toString())
        assertEquals("≈ ${balance.money}元", video.requireView().findViewById<TextView>(R.id.tv_gold2).text.toString())
    }

    /**
     * Each finished lap shows the next lap's count out of five, 2 to 5 (a ring about to close is
     * set by hand instead of waiting 33 s a lap; tapping a video plays it and the ring goes on).
     */
    @Test
    fun eachFinishedLapShowsItsCountOutOfFive() {
        val (video, grid) = openVideoTab()
        for (next in 2..5) {
            video.mDataBinding.progressView.value = 99.5f
            grid.getChildAt(next % 6).performClick()
            assertEquals("$next/5", video.mDataBinding.fifthText.text.toString())
        }
    }

    /** The fifth lap opens the big red packet's dialog and its video button pays it; then laps count and pay again, and a later fifth lap shows the packet to tap. */
    @Test
    fun theFifthLapsRedPacketOpensItsDialogAndPays() {
        // four laps already run: the stored count starts the ring at its fifth lap
        val (video, grid) = openVideoTab { AppPreferences.put(VideoCircleHelper.getUserVideoCircleNum(), 4) }
        val balance = { video.mDataBinding.secondText.text.toString().toLong() }
        val packet = video.mDataBinding.fourthImageView
        val before = balance()
        video.mDataBinding.progressView.value = 99.5f
        grid.getChildAt(0).performClick()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("大额红包", dialog.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text.toString())
        dialog.findViewById<TextView>(R.id.tv_allow).performClick()
        idleUntil { balance() == before + 1000 }
        assertEquals(before + 1000, balance())

        val player = grid.getChildAt(grid.childCount - 1) as TextView
        val lapNearItsEnd = { count: Int -> // pause, then continue with the lap about to close
            player.performClick()
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            video.circleCount = count
            video.mDataBinding.progressView.value = 99.5f
            player.performClick()
        }
        lapNearItsEnd(1)
        idleUntil { balance() == before + 1100 }
        assertEquals(before + 1100, balance())

        lapNearItsEnd(5)
        idleUntil { video.isBlocked }
        assertTrue(packet.isShown)
        packet.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_allow).performClick()
        idleUntil { balance() == before + 2100 }
        assertEquals(before + 2100, balance())
    }

    /** A tap on the grid's playing video pauses it and the next continues it; doing so within 30 s keeps the ring filling. */
    @Test
    fun pauseAndContinueKeepTheRingFilling() {
        val (video, grid) = openVideoTab()
        grid.getChildAt(0).performClick()
        val player = grid.getChildAt(grid.childCount - 1) as TextView
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        player.performClick()
        assertEquals("视频 2 已暂停", player.text.toString())
        player.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertTrue(video.isRequesting) // 40 s in, the ring still runs
    }
}

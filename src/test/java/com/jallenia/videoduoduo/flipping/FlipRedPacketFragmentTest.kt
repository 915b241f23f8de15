/*
 * Logs a guest in on the local BackendServer, opens MainActivity's second tab and expects
 * FlipRedPacketFragment to show six draws for the day. Flipping a packet must lower the count to 5
 * and show a result dialog holding 金币 and 奖励翻倍. Tapping the reward-video layout must raise the
 * count to 7. Waits use fixed spans of real time rather than a condition.
 */
package com.jallenia.videoduoduo.flipping

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallenia.videoduoduo.databinding.ActivityMainBinding
import com.jallenia.videoduoduo.guestOnBackend
import com.jallenia.videoduoduo.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FlipRedPacketFragmentTest {

    /**
     * Collects the text of every TextView depth-first, including empty and hidden ones.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Logs a guest in, opens MainActivity's flip tab and checks it shows the day's six draws. */
    private fun openFlipTab(): FlipRedPacketFragment {
        guestOnBackend()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.mDataBinding as ActivityMainBinding).llTab.getChildAt(1).performClick()
        // single() fails unless exactly one flip fragment was added.
        val flip = main.supportFragmentManager.fragments.filterIsInstance<FlipRedPacketFragment>().single()
        // One second of real time lets the fragment fetch and show the day's draws.
        idle(1000)
        assertEquals("今日剩余次数:6", flip.cardCountText!!.text.toString())
        return flip
    }

    /** Flipping a packet uses one of the day's draws and shows its gold in the result dialog. */
    @Test
    fun flippingAPacketUsesADrawAndShowsItsGold() {
        val flip = openFlipTab()

        flip.packetOneImage!!.performClick()
        // Five seconds cover the flip request and the dialog opening.
        idle(5000)
        assertEquals("今日剩余次数:5", flip.cardCountText!!.text.toString())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog may hold other texts; only these two are required.
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("金币", "奖励翻倍")))
    }

    /** Watching the flip tab's 看视频 reward video adds a draw for the day. */
    @Test
    fun watchingTheVideoAddsADraw() {
        val flip = openFlipTab()

        flip.rewardVideoLayout!!.performClick()
        idle(1000)
        assertEquals("今日剩余次数:7", flip.cardCountText!!.text.toString())
    }

    /**
     * Unlike idleUntil, this runs for the whole span with no exit condition. Each step moves the
     * looper clock 100 ms but sleeps only about 20 ms of real time. So idle(1000) makes up to
     * about 50 steps and can advance the looper clock by up to about 5 seconds.
     */
    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}

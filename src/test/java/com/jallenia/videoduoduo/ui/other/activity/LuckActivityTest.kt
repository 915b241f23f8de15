/*
 * Tests the lucky-wheel screen with a guest logged in on the backend. `rl_item8` is the draw
 * button, and `tv_des_item8` shows the draws left or, once none are left, 获取次数. The first test
 * draws once and checks that the dialog, the highlighted cell and `selectedIndex` agree with the
 * server's reward rule. It then checks the counts on the server and the screen. The second test
 * uses up draws through the API first, so the button takes the video path that grants one draw.
 */
package com.jallenia.videoduoduo.ui.other.activity

import android.view.View
import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.guestOnBackend
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.net.getApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LuckActivityTest {

    @Before
    fun login() = guestOnBackend()

    /** The draw button spins the wheel to the cell the server drew and shows that reward; one draw fewer remains. */
    @Test
    fun drawSpinsToTheWonCellAndShowsItsReward() {
        val activity = Robolectric.buildActivity(LuckActivity::class.java).setup().get()
        val count = activity.findViewById<TextView>(R.id.tv_des_item8)
        // Waits for the draw count loaded from the server to reach the screen.
        idleUntil { count.text.toString() == "剩余5次" }
        assertEquals("剩余5次", count.text.toString())

        activity.findViewById<View>(R.id.rl_item8).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val shown = dialog.findViewById<TextView>(R.id.tv_gift_des).text.toString()
        val index = activity.selectedIndex
        // First cell whose `iv_luck` marker is visible; -1 if none, which cannot match
        // `selectedIndex`.
        val highlighted = activity.luckViews.indexOfFirst { it.findViewById<View>(R.id.iv_luck).visibility == View.VISIBLE }
        assertEquals(index, highlighted)
        // The stand-in's even cells pay 1000 gold per step, the odd ones phone fragments ×1/2/5/10.
        val expected = if (index % 2 == 0) "恭喜获得${1000 * (index / 2 + 1)}金币" else "恭喜获得${intArrayOf(1, 2, 5, 10)[index / 2]}手机碎片"
        assertEquals(expected, shown)
        // After one draw the server must report 9 left for today.
        assertEquals(9, runBlocking { getApi().turntableInfo(HashMap()) }.data?.todayLeftNumber)

        dialog.findViewById<View>(R.id.iv_close).performClick()
        // Checked without waiting, so closing the dialog must update the count right away.
        assertEquals("剩余4次", count.text.toString())
    }

    /** With the free draws used, the button reads 获取次数; it plays the reward video and grants one draw. */
    @Test
    fun getMoreDrawsWatchesAVideoForOneDraw() {
        // Five draws through the API before the screen opens, so it starts with no free draws and
        // shows 获取次数.
        runBlocking { repeat(5) { getApi().turntableDraw(HashMap()) } }
        val activity = Robolectric.buildActivity(LuckActivity::class.java).setup().get()
        val count = activity.findViewById<TextView>(R.id.tv_des_item8)
        idleUntil { count.text.toString() == "获取次数" }
        assertEquals("获取次数", count.text.toString())

        activity.findViewById<View>(R.id.rl_item8).performClick()
        idleUntil { count.text.toString() == "剩余1次" }
        assertEquals("剩余1次", count.text.toString())
        assertEquals("抽奖次数已发放", ShadowToast.getTextOfLatestToast())
        // The grant reaches the server after the video, so this polls until `remainNumber` is 1.
        idleUntil { runBlocking { getApi().turntableInfo(HashMap()) }.data?.remainNumber == 1 }
        assertEquals(1, runBlocking { getApi().turntableInfo(HashMap()) }.data?.remainNumber)
    }
}

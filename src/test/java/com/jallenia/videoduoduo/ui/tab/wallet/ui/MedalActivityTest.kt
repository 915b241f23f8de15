/*
 * Checks medal rewards on a local backend where a guest is logged in before each test, as the
 * splash would. Each test stores five videos watched today and opens MedalActivity. It waits
 * through until for three rows in today's challenge list and taps the first row's receive button.
 * The first test checks the row reads 可领取 before the tap, the dialog's 300 gold, and the server's
 * received status and balance. The second test takes the dialog's double offer and expects the
 * balance at 600. It also expects the following dialog to hide the double.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppPreferences
import unnamed.LoginManager
import unnamed.doLogin

@RunWith(RobolectricTestRunner::class)
class MedalActivityTest {

    /**
     * Runs before each test, so each one starts with its own server and a new guest.
     */
    @Before
    fun start() {
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        // A guest, as the splash registers one.
        LoginManager.saveLoginInfo((runBlocking { doLogin() } as Result.Success).data!!)
    }

    /**
     * Polls up to 200 times, idling the main looper and then sleeping 25 ms. Unlike waitFor in
     * SplashActivityTest it returns quietly on timeout, so a missed condition surfaces only in the
     * assertions that follow.
     */
    private fun until(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun receivingTodaysMedalPaysItsGold() {
        // Written before the activity is built, so the screen reads five videos when it loads the
        // medal list.
        AppPreferences.put("today_watch_short_video_num", 5) // five videos watched today
        val activity = Robolectric.buildActivity(MedalActivity::class.java).setup().get()
        val today = activity.findViewById<RecyclerView>(R.id.rv_today_challenge)
        // Waits until three rows of today's challenges are laid out, so row 0 exists.
        until { today.childCount == 3 }

        val receive = today.getChildAt(0).findViewById<TextView>(R.id.tv_receive)
        assertEquals("可领取", receive.text.toString())
        receive.performClick()
        // The safe call covers the case where no dialog has been shown yet and getLatestDialog
        // returns null.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("300", dialog.findViewById<TextView>(R.id.tv_get_gold).text.toString())
        // Reads the medal list straight from the server, so the received status is checked where
        // it is stored, not on screen.
        val medals = runBlocking { api.getMedalList(HashMap()) }.data!!
        assertEquals(1, medals.today[0].receiveStatus)
        // The total is expected to equal the dialog's 300 exactly, so the new guest from start()
        // must hold no points before the claim.
        assertEquals(300, runBlocking { api.pointInfo(HashMap()) }.data!!.point)
    }

    /** The gold dialog of a fresh medal offers the double; taking it pays the medal's gold again. */
    @Test
    fun aFreshMedalsGoldCanBeDoubled() {
        AppPreferences.put("today_watch_short_video_num", 5)
        val activity = Robolectric.buildActivity(MedalActivity::class.java).setup().get()
        val today = activity.findViewById<RecyclerView>(R.id.rv_today_challenge)
        until { today.childCount == 3 }
        today.getChildAt(0).findViewById<TextView>(R.id.tv_receive).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog()
        // The layout of this dialog offers the double and hides the normal buttons, as the two
        // checks below require.
        val double = dialog.findViewById<View>(R.id.fl_start_double)
        assertEquals(View.VISIBLE, double.visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.cl_normal_button).visibility)
        double.performClick()
        // Compares by identity and waits until a different dialog is the latest one, which shows
        // that the double click was handled.
        until { ShadowDialog.getLatestDialog() !== dialog }
        // 600 is the medal's 300 paid twice: once on receiving and once more for the double.
        assertEquals(600, runBlocking { api.pointInfo(HashMap()) }.data!!.point)
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.fl_start_double).visibility)
    }
}

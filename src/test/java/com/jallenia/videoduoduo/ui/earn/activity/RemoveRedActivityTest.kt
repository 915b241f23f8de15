/*
 * Logs a guest in against the local backend, opens the red-packet screen and follows two packet
 * openings. The first opens on arrival; the second follows a tap on `item2View` once the first
 * dialog is closed. `shownAmount` waits for each new dialog and reads its amount. The test then
 * checks the stored reward-video counter and the point total the server reports.
 */
package com.jallenia.videoduoduo.ui.earn.activity

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.net.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppPreferences
import unnamed.LoginManager
import unnamed.doLogin
import unnamed.requestPointInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RemoveRedActivityTest {

    /**
     * Polls for up to 5 s of real time, advancing the main looper 100 ms per round, for a showing
     * dialog other than `after`, and returns its `tv_money` text, or null on timeout. Passing the
     * previous dialog makes it wait for a new one instead of returning the old one again.
     */
    private fun shownAmount(after: Dialog?): String? {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog !== after && dialog.isShowing) return dialog.findViewById<TextView>(R.id.tv_money).text.toString()
            // A real sleep lets background threads post their results before the next looper
            // advance.
            Thread.sleep(20)
        }
        return null
    }

    /** The storm opens its first packet on arrival and the next slot after the ad, each paid by the server. */
    @Test
    fun eachOpenedPacketShowsItsAmountAndIsPaid() {
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        // The cast fails the test at once if the guest login did not succeed.
        LoginManager.saveLoginInfo((runBlocking { doLogin() } as Result.Success).data)
        val activity = Robolectric.buildActivity(RemoveRedActivity::class.java).setup().get()
        assertEquals("0.3", shownAmount(null))
        val first = ShadowDialog.getLatestDialog()
        // Closes the first packet's dialog before the second slot is tapped.
        first.findViewById<View>(R.id.rl_button).performClick()

        activity.binding.item2View.performClick()
        assertEquals("0.5", shownAmount(first))
        // Read with default 0, so a counter that was never written fails as 0.
        assertEquals(2, AppPreferences.get("RewardVideoTimes", 0))
        // Read back from the server, not from the screen.
        assertEquals(8000L, (runBlocking { requestPointInfo() } as Result.Success).data.point.toLong())
    }
}

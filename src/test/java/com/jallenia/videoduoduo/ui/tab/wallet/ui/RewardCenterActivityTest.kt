/*
 * Robolectric tests of RewardCenterActivity that check signing in from today's item, the main
 * screen signing the day in when the center opens first, and a float package paying gold and then
 * doubling it. Each test starts from guestOnBackend in the @Before step, clicks views with
 * performClick, and waits with idleUntil for the asynchronous work to finish. Results are checked
 * against the server's balance, which point() fetches through requestPointInfo.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.view.View
import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.guestOnBackend
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.AppPreferences
import unnamed.requestPointInfo

@RunWith(RobolectricTestRunner::class)
class RewardCenterActivityTest {

    @Before
    fun guest() = guestOnBackend()

    /**
     * Fetches the balance from the server inside runBlocking. The cast to Result.Success makes the
     * test fail with a ClassCastException if the request returns any other Result.
     */
    private fun point() = (runBlocking { requestPointInfo() } as Result.Success).data.point

    /** Tapping today's sign-in item signs in; the sign's secret is kept for doubling. */
    @Test
    fun todaysSignInItemSignsIn() {
        val center = Robolectric.buildActivity(RewardCenterActivity::class.java).setup().get()
        val today = center.mDataBinding.signItem1
        // Waiting for the first sign item to read 第1天 makes sure the sign data has loaded before
        // the click, so the click has an item to act on.
        idleUntil { today.findViewById<TextView>(R.id.tv_seize_gold_des).text.toString() == "第1天" }

        today.performClick()
        // The preference double_point_secret turning non-empty marks the end of the sign-in
        // request. Only after that are the 1000 points checked, and the same secret then claims a
        // further 1000 through receiveDoublePoint.
        idleUntil { AppPreferences.get("double_point_secret", "") != "" }
        assertEquals(1000, point())
        val secret = AppPreferences.get("double_point_secret", "") as String
        val doubled = runBlocking { getApi().receiveDoublePoint(hashMapOf("doublePointSecret" to secret)) }
        assertEquals(1000, doubled.data!!.receivePoint)
    }

    /** Opened before today's sign-in, the reward center has the main screen sign the day in. */
    @Test
    fun openingItBeforeSigningInHasTheMainScreenSignIn() {
        AppPreferences.put("received_new_user_package", true) // no packet step
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Robolectric.buildActivity(RewardCenterActivity::class.java).setup()
        // A dialog holding tvSign appears only once the main screen has run the sign-in, so
        // point() can then expect the day's 1000.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvSign) != null }
        assertEquals(1000, point())
    }

    /** A ready float package pays its gold after the reward video and shows it in the gold dialog; 翻倍 doubles it once. */
    @Test
    fun readyFloatPackagePaysAfterTheVideo() {
        // A cool-down time of 0 for package A makes it ready, which is why its label starts as
        // 点击领取.
        AppPreferences.put("float_package_cool_down_time_a", 0L)
        val center = Robolectric.buildActivity(RewardCenterActivity::class.java).setup().get()
        val floatA = center.mDataBinding.floatTextA
        assertEquals("点击领取", floatA.text.toString())

        floatA.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_get_gold) != null }
        val paid = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_get_gold).text.toString().toInt()
        // The payout is random, so the test reads it from tv_get_gold and requires the balance to
        // equal it. For example, a dialog showing 1700 must leave 1700 points, and the label must
        // switch to 领取中.
        assertTrue("$paid", paid in 1500..1999)
        assertEquals(paid, point())
        assertEquals("领取中", floatA.text.toString())

        val gold = ShadowDialog.getLatestDialog()
        gold.findViewById<View>(R.id.fl_start_double).performClick() // 翻倍: the video, then the double
        // A different latest dialog means the video and the double have finished. The balance is
        // then 2 × paid, and the new dialog hides fl_start_double so the gold cannot be doubled a
        // second time.
        idleUntil { ShadowDialog.getLatestDialog() !== gold }
        assertEquals(2 * paid, point())
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.fl_start_double).visibility)
    }
}

/*
 * Robolectric tests of WithdrawActivity opened from the scratch page's 提现 button.
 * openFromTheScratchPage sets up the account on the backend: new-user packet, optional earlier
 * withdrawal, WeChat binding, cached point info and use time. It then builds the activity from the
 * intent the page started. The tests then cover the three-video notice leading to certification,
 * doubling a video's gold, and which amounts remain after a first withdrawal. Balances are read
 * from the server through points().
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.dialog.CertificationDialog
import com.jallenia.videoduoduo.guestOnBackend
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.openOnMain
import com.jallenia.videoduoduo.ui.tab.guagua.GuaGuaFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import unnamed.LoginManager
import unnamed.PointInfoStore

@RunWith(RobolectricTestRunner::class)
class WithdrawActivityTest {

    /**
     * Reads the server balance with an empty request map. The cast fails the test if the call does
     * not return Result.Success.
     */
    private fun points() = runBlocking { (execute { getApi().pointInfo(HashMap()) } as Result.Success).data.point }

    /**
     * A WeChat-bound guest with the new-user packet (and, if [withdrawnBefore], a 0.3 yuan
     * withdrawal made with it) and 15 minutes of use opens 金币提现 from the scratch page's 提现.
     */
    private fun openFromTheScratchPage(withdrawnBefore: Boolean = false): WithdrawActivity = runBlocking {
        // Runs inside runBlocking, so every execute call below finishes before the next step
        // starts.
        guestOnBackend()
        execute { getApi().receiveNewUserPackage() }
        // The earlier 0.3 yuan withdrawal uses up the new-user amount.
        // aUserWhoHasWithdrawnIsOfferedTheOtherAmounts relies on this.
        if (withdrawnBefore) execute { getApi().withdrawSubmit(hashMapOf("amount" to "0.3", "realName" to "张三",
            "mobile" to "13800000000", "idCardNo" to "11010519491231002X")) }
        // The login data returned by the WeChat bind is saved, so later requests and screens see a
        // bound user.
        LoginManager.saveLoginInfo((execute { getApi().doBindWechat(hashMapOf("code" to "wx1")) } as Result.Success).data)
        // Caches the fresh point info in PointInfoStore before any screen opens.
        PointInfoStore.pointInfo = (execute { getApi().pointInfo(HashMap()) } as Result.Success).data
        // 15 × 60 × 1000 = 900000 ms, which is 15 minutes of use.
        AppPreferences.put("total_use_time", 15 * 60 * 1000L)
        val page = openOnMain(GuaGuaFragment())
        page.mDataBinding.tvWithdraw.performClick()
        // The activity is built from the intent the scratch page's host activity recorded, so it
        // gets the same extras a real tap would send.
        val activity = Robolectric.buildActivity(WithdrawActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get()
        // Returns only after withdrawItems has a value, so every test starts with the amount list
        // loaded.
        idleUntil { activity.viewModel.withdrawItems.value != null }
        activity
    }

    /** Three videos in the notice, each counted and paid, unlock the certification, which applies for the chosen 0.3 yuan. */
    @Test
    fun threeNoticeVideosThenTheCertificationAppliesForTheChosenAmount() {
        val activity = openFromTheScratchPage()
        assertEquals("立即提现", activity.mDataBinding.tvWithdraw.text.toString())

        activity.mDataBinding.tvWithdraw.performClick()
        val notice = activity.noticeDialog!!
        val count = notice.findViewById<TextView>(R.id.tv_withdraw_count)
        assertEquals("0/3", count.text.toString())
        // Each pass clicks tv_allow, waits for the reward dialog, checks that the counter has
        // moved to watched/3 (1/3, 2/3, 3/3), and dismisses the dialog. The certification fragment
        // only appears after the third pass.
        for (watched in 1..3) {
            notice.findViewById<TextView>(R.id.tv_allow).performClick()
            idleUntil { activity.rewardDialog?.isShowing == true }
            assertEquals("$watched/3", count.text.toString())
            activity.rewardDialog!!.dismiss()
            // Sleeping 2100 ms waits out the 2 s window with a small margin, so the next tap is
            // not ignored.
            Thread.sleep(2100) // the button takes one tap in 2 s
        }
        idleUntil { activity.supportFragmentManager.findFragmentByTag("certification") != null }
        // requireView throws if the dialog fragment has no view yet. The idleUntil on the tag just
        // above guards against that.
        val form = (activity.supportFragmentManager.findFragmentByTag("certification") as CertificationDialog).requireView()
        form.findViewById<EditText>(R.id.edit_certification_name).setText("张三")
        form.findViewById<EditText>(R.id.edit_certification_mobile).setText("13800000000")
        form.findViewById<EditText>(R.id.edit_certification_card).setText("11010519491231002X")
        form.findViewById<View>(R.id.iv_selector).performClick() // mode 4: tick the agreement
        // The balance is taken right before submitting, so the only change measured is the
        // withdrawal itself.
        val before = points()
        form.findViewById<View>(R.id.but_submit_certification).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("certification_success") != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("certification_success"))
        // 0.3 yuan costs 3000 points, in line with the 10000金币=1元 rate that the rules test reads
        // from the server.
        assertEquals(before - 3000, points())
    }

    /** 翻倍 on a notice video's gold plays a video and pays the video's gold once more. */
    @Test
    fun doublingANoticeVideosGoldPaysItAgain() {
        val activity = openFromTheScratchPage()
        activity.mDataBinding.tvWithdraw.performClick()
        activity.noticeDialog!!.findViewById<TextView>(R.id.tv_allow).performClick()
        idleUntil { activity.rewardDialog?.isShowing == true }
        val first = activity.rewardDialog!!
        val before = points()

        // Doubling plays another video and then opens a new reward dialog. That is why the wait
        // checks for a different dialog object, not just one that is showing.
        first.findViewById<View>(R.id.fl_start_double).performClick()
        idleUntil { activity.rewardDialog !== first && activity.rewardDialog?.isShowing == true }
        assertEquals("300", activity.rewardDialog!!.findViewById<TextView>(R.id.tv_get_gold).text.toString())
        // The new dialog shows 300, and the balance rises by exactly 300 from the value read
        // before the click.
        assertEquals(before + 300, points())
    }

    /** After a first withdrawal the new-user 0.3 yuan is gone and the other amounts are offered. */
    @Test
    fun aUserWhoHasWithdrawnIsOfferedTheOtherAmounts() {
        val activity = openFromTheScratchPage(withdrawnBefore = true)
        // Only visible amount views count. After the earlier withdrawal the 0.3 yuan view is
        // hidden, leaving ¥100 and ¥200.
        val shown = activity.withdrawViews.filter { it.visibility == View.VISIBLE }
        assertEquals(listOf("¥100", "¥200"), shown.map { it.findViewById<TextView>(R.id.tv_money).text.toString() })
    }
}

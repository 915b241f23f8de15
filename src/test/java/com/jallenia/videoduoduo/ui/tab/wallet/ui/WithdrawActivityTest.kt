package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.dialog.CertificationDialog
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppPreferences
import unnamed.LoginManager
import unnamed.PointInfoStore
import unnamed.doLogin

@RunWith(RobolectricTestRunner::class)
class WithdrawActivityTest {

    /**
     * J25: a WeChat-bound user with 15 minutes of use taps 立即提现, watches the notice's three
     * videos (each counted and paid), fills in the certification and gets the 0.3 yuan applied for.
     */
    @Test
    fun threeNoticeVideosThenTheCertificationAppliesForTheChosenAmount() = runBlocking {
        MMKV.initialize(RuntimeEnvironment.getApplication()) // as App.onCreate does
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        LoginManager.saveLoginInfo((doLogin() as Result.Success).data)
        LoginManager.saveLoginInfo((execute { getApi().doBindWechat(hashMapOf("code" to "wx1")) } as Result.Success).data)
        execute { getApi().receiveNewUserPackage() }
        PointInfoStore.pointInfo = (execute { getApi().pointInfo(HashMap()) } as Result.Success).data
        AppPreferences.put("total_use_time", 15 * 60 * 1000L)
        val activity = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        idleUntil { activity.viewModel.withdrawItems.value != null }
        assertEquals("立即提现", activity.mDataBinding.tvWithdraw.text.toString())

        activity.mDataBinding.tvWithdraw.performClick()
        val notice = activity.noticeDialog!!
        val count = notice.findViewById<TextView>(R.id.tv_withdraw_count)
        assertEquals("0/3", count.text.toString())
        for (watched in 1..3) {
            notice.findViewById<TextView>(R.id.tv_allow).performClick()
            idleUntil { activity.rewardDialog?.isShowing == true }
            assertEquals("$watched/3", count.text.toString())
            activity.rewardDialog!!.dismiss()
            Thread.sleep(2100) // the button takes one tap in 2 s
        }
        idleUntil { activity.supportFragmentManager.findFragmentByTag("certification") != null }
        val certification = activity.supportFragmentManager.findFragmentByTag("certification") as CertificationDialog
        val form = certification.requireView()
        form.findViewById<EditText>(R.id.edit_certification_name).setText("张三")
        form.findViewById<EditText>(R.id.edit_certification_mobile).setText("13800000000")
        form.findViewById<EditText>(R.id.edit_certification_card).setText("11010519491231002X")
        form.findViewById<android.view.View>(R.id.iv_selector).performClick() // mode 4: tick the agreement
        form.findViewById<android.view.View>(R.id.but_submit_certification).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("certification_success") != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("certification_success"))
        val left = (execute { getApi().pointInfo(HashMap()) } as Result.Success).data.point
        assertEquals(58800 + 3 * 300 - 3000, left)
    }
}

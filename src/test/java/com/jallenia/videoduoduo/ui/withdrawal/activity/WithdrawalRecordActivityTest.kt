/*
 * Robolectric test showing that a paid 0.3 yuan withdrawal appears in WithdrawalRecordActivity,
 * opened from the withdrawal screen's 提现记录. The test starts BackendServer, logs in, earns and
 * withdraws points through ApiRepository and getApi, then follows the intent WithdrawalActivity
 * started. It reads the first row's title, amount and kind.
 */
package com.jallenia.videoduoduo.ui.withdrawal.activity

import android.widget.TextView
import backend.BackendServer
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.getApi
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiRepository
import unnamed.LoginManager
import unnamed.doLogin

@RunWith(RobolectricTestRunner::class)
class WithdrawalRecordActivityTest {

    /** The withdrawal screen's 提现记录 lists the user's paid withdrawal with its amount and kind. */
    @Test
    fun recordsListThePaidWithdrawal() {
        // MMKV has to be initialized before LoginManager saves anything.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        LoginManager.saveLoginInfo((runBlocking { doLogin() } as Result.Success).data)
        runBlocking { // 3000 points from a red packet, withdrawn as the new user's 0.3 元
            ApiRepository.dissolveStorm()
            // Same withdrawal code as elsewhere, with withdrawMethod 4 added. The row's 新人专享 label
            // comes from this new-user code.
            getApi().submitCommon(hashMapOf("withdrawCode" to "withdraw_once_30", "withdrawMethod" to 4,
                "realName" to "张三", "idCardNo" to "110101199001011234"))
        }
        val withdrawal = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        withdrawal.binding.tvRecord.performClick()
        val records = Robolectric.buildActivity(WithdrawalRecordActivity::class.java, shadowOf(withdrawal).nextStartedActivity).setup().get()
        val list = records.binding.recyclerView
        // The adapter's data filling up marks the end of the records request. The !! throws if the
        // activity has not created its adapter.
        idleUntil { records.withdrawalRecordAdapter!!.data.isNotEmpty() }
        // Without a measure and layout pass, no view holder exists for position 0.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // tv_title comes from the ad module's R, while tv_money and tv_status come from the app's
        // R.
        assertEquals("提现成功", row.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text.toString())
        assertEquals("0.3", row.findViewById<TextView>(R.id.tv_money).text.toString())
        assertEquals("新人专享", row.findViewById<TextView>(R.id.tv_status).text.toString())
    }
}

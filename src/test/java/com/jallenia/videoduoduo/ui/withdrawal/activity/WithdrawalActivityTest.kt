package com.jallenia.videoduoduo.ui.withdrawal.activity

import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.net.Result
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppPreferences
import unnamed.LoginManager
import unnamed.doLogin

@RunWith(RobolectricTestRunner::class)
class WithdrawalActivityTest {
    @Before
    fun guest() = runBlocking {
        MMKV.initialize(RuntimeEnvironment.getApplication()) // as App.onCreate does
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        LoginManager.saveLoginInfo((doLogin() as Result.Success).data)
        AppPreferences.put("all_user_time", 480) // the new-user wait is over
    }

    @Test
    fun anAmountAboveTheBalanceShowsItIsTooLittle() {
        val activity = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        idleUntil { (list.adapter?.itemCount ?: 0) > 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { activity.binding.tvWithdrawal.text == "余额不足" }
        assertEquals("0.3", activity.viewModel.selectedWithdrawal.value!!.money)
        assertEquals("余额不足", activity.binding.tvWithdrawal.text.toString())
    }
}

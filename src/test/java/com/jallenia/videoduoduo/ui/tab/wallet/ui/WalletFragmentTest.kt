package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.os.Looper
import backend.BackendServer
import com.jallenia.videoduoduo.databinding.ActivityMainBinding
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity
import com.jallenia.videoduoduo.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import unnamed.LoginManager
import unnamed.doLogin
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WalletFragmentTest {

    /** J12 + J14: the welfare tab shows the task rows' states; an unbound guest's 去绑定 opens SMS login for binding. */
    @Test
    fun bindTaskOfAnUnboundGuestOpensSmsLogin() {
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        AppPreferences.put("isAgreePolicy", true)
        LoginManager.saveLoginInfo((runBlocking { doLogin() } as Result.Success).data)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.mDataBinding as ActivityMainBinding).llTab.getChildAt(2).performClick()
        val wallet = main.supportFragmentManager.fragments.filterIsInstance<WalletFragment>().single()
        val end = System.currentTimeMillis() + 5000
        while (wallet.newTaskViews[2].text != "去绑定" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(listOf("去提现", "拆红包", "去绑定", "去填写"), wallet.newTaskViews.map { it.text.toString() })

        wallet.newTaskViews[2].performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SmsLoginActivity::class.java.name, started.component?.className)
        assertEquals(1, started.getIntExtra("from", 0))
    }
}

/*
 * Robolectric test showing that 提现规则 on WithdrawalActivity opens WithdrawalRuleActivity with the
 * server's rules. The test starts BackendServer, logs in, follows the started intent, and waits
 * until the text view has content. It then checks for known phrases and for the absence of raw
 * tags.
 */
package com.jallenia.videoduoduo.ui.withdrawal.activity

import backend.BackendServer
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.net.Result
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.LoginManager
import unnamed.doLogin

@RunWith(RobolectricTestRunner::class)
class WithdrawalRuleActivityTest {

    /** 提现规则 on the withdrawal screen opens the rules, the server's HTML shown as text. */
    @Test
    fun ruleLinkShowsTheServersRules() {
        MMKV.initialize(RuntimeEnvironment.getApplication()) // as App.onCreate does
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        // A saved login is needed before WithdrawalActivity is built.
        LoginManager.saveLoginInfo(runBlocking { (doLogin() as Result.Success).data })
        val withdrawal = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        withdrawal.binding.tvRule.performClick()
        val intent = shadowOf(withdrawal).nextStartedActivity
        val rules = Robolectric.buildActivity(WithdrawalRuleActivity::class.java, intent).setup().get()
        // The text arrives asynchronously, so the test waits until it is non-empty.
        idleUntil { rules.binding.textView.text.isNotEmpty() }
        val text = rules.binding.textView.text.toString()
        assertTrue(text, "每人每天最多提现" in text)
        assertTrue(text, "10000金币=1元" in text) // the rate the server pays at
        // No <p> in the shown text means the HTML was rendered into styled text rather than shown
        // as source.
        assertFalse(text, "<p>" in text)
    }
}

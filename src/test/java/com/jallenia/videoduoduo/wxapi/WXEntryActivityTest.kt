/*
 * Robolectric test of WeChat's authorization answer reaching WXEntryActivity and being turned into
 * a WeChat login. The test logs in as a guest, opens LoginActivity, and sends a SendAuth response
 * through the SDK's MMessageActV2 channel. It then builds the activity that Robolectric recorded
 * as started. The test passes when both screens finish and LoginManager reports WeChat as bound.
 */
package com.jallenia.videoduoduo.wxapi

import android.os.Bundle
import backend.BackendServer
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.login.LoginActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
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
class WXEntryActivityTest {

    /** WeChat's auth answer reaches the app's entry screen; the login screen turns its code into a WeChat login. */
    @Test
    fun authCodeFromWeChatLogsInWithWeChatBound() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app) // as App.onCreate does
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        LoginManager.saveLoginInfo(runBlocking { (doLogin() as Result.Success).data })
        // LoginActivity has to exist before the answer arrives, because it is the screen that
        // turns the code into a login.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // WeChat answers through its SDK's sender, to <package>.wxapi.WXEntryActivity.
        val resp = SendAuth.Resp().apply { code = "auth-code-1"; state = "login" }
        val extras = Bundle().also { resp.toBundle(it) }
        extras.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        // The token extra marks the bundle as an SDK message. The target package is the app's own,
        // so the intent goes to WXEntryActivity.
        MMessageActV2.send(app, MMessageActV2.Args().apply { targetPkgName = app.packageName; bundle = extras })
        val intent = shadowOf(app).nextStartedActivity
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
        // The login screen finishing is the last step. By then the entry screen has finished too
        // and the binding has been saved.
        idleUntil { login.isFinishing }
        assertTrue(entry.isFinishing)
        assertTrue(login.isFinishing)
        assertTrue(LoginManager.isWechatBound())
    }
}

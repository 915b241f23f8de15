/*
 * Robolectric tests of WithdrawalActivity against a BackendServer started for each test and
 * reached through the videoduoduo.baseUrl system property. The @Before step logs in with doLogin
 * and saves the login. Each test then changes the account through getApi and checks the main
 * button's text: 余额不足, 立即提现, 名额已满 or 微信登录. The identity test also follows the agreement link into
 * WebViewActivity and checks the server's toast. The @After step removes the quota property that
 * one test sets.
 */
package com.jallenia.videoduoduo.ui.withdrawal.activity

import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.jallenia.videoduoduo.idleUntil
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.base.WebViewActivity
import com.jallenia.videoduoduo.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppPreferences
import unnamed.LoginManager
import unnamed.doLogin

@RunWith(RobolectricTestRunner::class)
class WithdrawalActivityTest {
    /**
     * Base URL of this test's server. withdrawingAsksForTheIdentity builds the expected contract
     * URL from it.
     */
    private lateinit var base: String

    @After
    fun clearQuotaLimit() {
        // The system property lives for the whole JVM, so clearing it stops the quota limit from
        // affecting later tests.
        System.clearProperty("backend.dailyWithdrawCpmLimit")
    }

    @Before
    fun guest() = runBlocking {
        MMKV.initialize(RuntimeEnvironment.getApplication()) // as App.onCreate does
        // The address returned by start(0) is kept in base and set as videoduoduo.baseUrl, which
        // is where the app's requests go.
        base = BackendServer.start(0)
        System.setProperty("videoduoduo.baseUrl", base)
        LoginManager.saveLoginInfo((doLogin() as Result.Success).data)
        AppPreferences.put("all_user_time", 480) // the new-user wait is over
    }

    /** Opens the withdrawal screen and taps its second amount (0.3元). */
    private fun openWithTheSecondAmountChosen(): WithdrawalActivity {
        // Measuring and laying out the list at 1080×1920 lets RecyclerView create view holders.
        // Without it, findViewHolderForAdapterPosition(1) would return null and the !! would
        // throw.
        val activity = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        idleUntil { (list.adapter?.itemCount ?: 0) > 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        return activity
    }

    @Test
    fun anAmountAboveTheBalanceShowsItIsTooLittle() {
        val activity = openWithTheSecondAmountChosen()
        idleUntil { activity.binding.tvWithdrawal.text == "余额不足" }
        assertEquals("0.3", activity.viewModel.selectedWithdrawal.value!!.money)
        assertEquals("余额不足", activity.binding.tvWithdrawal.text.toString())
    }

    /** 立即提现 asks for the identity when none is on record, its agreement link opens the contract and ticks the box; a malformed id number is refused with the server's message, a right one pays. */
    @Test
    fun withdrawingAsksForTheIdentity() {
        runBlocking {
            getApi().receiveNewUserPackage() // 58800 points
            // Binding WeChat and saving the returned login is needed for the button to reach 立即提现.
            LoginManager.saveLoginInfo(getApi().doBindWechat(hashMapOf("code" to "c1")).data)
        }
        val activity = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        idleUntil { activity.binding.tvWithdrawal.text == "立即提现" }
        // Every call reopens the identity dialog from llWithdrawal and fills it again, so the two
        // submissions do not share state.
        fun submit(idCardNo: String) {
            activity.binding.llWithdrawal.performClick()
            idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.et_name) != null }
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.et_name).setText("张三")
            dialog.findViewById<EditText>(R.id.et_identity).setText(idCardNo)
            dialog.findViewById<EditText>(R.id.et_phone).setText("13800000000")
            val link = dialog.findViewById<TextView>(R.id.tv_agreement) // 《灵活就业合作伙伴协议》: opens the contract, ticks the box
            (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
            dialog.findViewById<View>(R.id.tv_submit).performClick()
        }
        submit("12345")
        // The span click started WebViewActivity. Building it from that intent shows it loads
        // agreement/contract.html under base.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(base + "agreement/contract.html", shadowOf(page.webView).lastLoadedUrl)
        // The id number 12345 reaches the server, and the server's message comes back as the
        // latest toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == "身份证号格式不正确" }
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast())

        submit("110101199001011234")
        // 58800 from the packet minus 3000 for 0.3 yuan gives 55800.
        idleUntil { activity.binding.tvGold.text == "55800 金币" }
        assertEquals("55800 金币", activity.binding.tvGold.text.toString())
    }

    /** Past the new-user amount, an amount with a task shows 名额已满 while the server's quota limit is above today's figure. */
    @Test
    fun aQuotaLimitAboveTodaysFigureShowsFull() {
        // This limit tells the backend to report the amount as full. @After removes the property
        // again.
        System.setProperty("backend.dailyWithdrawCpmLimit", "1")
        runBlocking {
            getApi().receiveNewUserPackage()
            // This withdrawal uses the new-user amount, so position 1 is then an amount that has a
            // task.
            getApi().submitCommon(hashMapOf("withdrawCode" to "withdraw_once_30", "realName" to "张三", "idCardNo" to "110101199001011234"))
        }
        val activity = openWithTheSecondAmountChosen()
        idleUntil { activity.binding.tvWithdrawal.text == "名额已满" }
        assertEquals("名额已满", activity.binding.tvWithdrawal.text.toString())
    }

    /** 微信登录 on the withdrawal screen: WeChat's answer binds WeChat to this user, and the button moves on. */
    @Test
    fun weChatAnswerBindsWeChatHere() {
        runBlocking { getApi().receiveNewUserPackage() }
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        idleUntil { activity.binding.tvWithdrawal.text == "微信登录" }
        activity.binding.llWithdrawal.performClick()
        // WeChat answers through its SDK's sender, to <package>.wxapi.WXEntryActivity.
        val resp = SendAuth.Resp().apply { code = "auth-code-2"; state = "login" }
        val extras = Bundle().also { resp.toBundle(it) }
        extras.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        // The SDK's sender starts an activity in this app's package. Robolectric records it, and
        // it is built as WXEntryActivity just below.
        MMessageActV2.send(app, MMessageActV2.Args().apply { targetPkgName = app.packageName; bundle = extras })
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        idleUntil { activity.binding.tvWithdrawal.text == "立即提现" }
        // The bind_wx preference reading 1 confirms the binding was stored locally as well as
        // shown on the button.
        assertEquals(1, AppPreferences["bind_wx", 0])
        assertEquals("立即提现", activity.binding.tvWithdrawal.text.toString())
    }
}

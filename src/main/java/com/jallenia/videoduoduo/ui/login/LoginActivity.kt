/*
 * Runs the login screen, which offers one-click phone-number login through PhoneNumberAuthHelper,
 * with SMS login and WeChat login as other routes. initView builds the agreement text, sets up the
 * SDK's auth page and wires the buttons. The helper is created with this activity as its
 * TokenResultListener, so results of getLoginToken come back to onTokenSuccess and onTokenFailed.
 * A failure hands over to SmsLoginActivity, a token result goes to the view model's
 * doOneClickLogin, and isLoggingIn stops repeated taps from starting a second request. The screen
 * closes itself when a LoginSuccessEvent arrives on the main thread.
 */
package com.jallenia.videoduoduo.ui.login

import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import com.bnnshortvideo.flash.R
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.videoduoduo.ad.base.BaseActivity
import com.jallenia.videoduoduo.databinding.ActivityLoginBinding
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.event.WeChatAuthEvent
import com.jallenia.videoduoduo.ui.login.viewmodel.LoginViewModel
import com.gyf.immersionbar.ImmersionBar
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.ResultCode
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ClickActionListener
import unnamed.AppUtils
import unnamed.AuthUiClickListener
import unnamed.span

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>(), TokenResultListener {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Created on first access, which happens in initView. The second argument registers this
     * activity as the listener that receives token results.
     */
    private val authHelperLazy by lazy {
        PhoneNumberAuthHelper.getInstance(this, this)
    }

    /**
     * Set by either login button before it starts an SDK request and checked by both, so a tap
     * while a request is pending does nothing.
     */
    private var isLoggingIn = false

    /** Whether the user ticked the agreement; unticked until then. */
    var isAgreementChecked = false

    val authHelper: PhoneNumberAuthHelper
        get() = authHelperLazy

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initView() {
        ImmersionBar.with(this).apply {
            titleBar(mDataBinding.toolbar) // 解决状态栏和布局重叠
            statusBarDarkFont(true)
            init()
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // Each bracketed title is styled by its span class, which colors it and makes a tap open
        // the matching document in WebViewActivity. The plain pieces get empty configurations.
        val agreementText = span {
            span("我已同意") {}
            span("《用户使用协议》", LoginUserAgreementSpan(this@LoginActivity))
            span("和") {}
            span("《隐私政策》", LoginPrivacySpan(this@LoginActivity))
        }
        agreementText.build()
        mDataBinding.tvAgreement.text = agreementText
        mDataBinding.tvAgreement.setOnClickListener(ClickActionListener(this, 4))
        // Without LinkMovementMethod the TextView would not pass taps to the clickable spans. The
        // transparent highlight hides the selection color on the tapped span.
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tvAgreement.highlightColor = Color.TRANSPARENT

        // 配置一键登录授权页
        authHelper.run {
            setAuthSDKInfo("")
            // The auth page lists the same two documents as the inline text, from the same
            // ProjectJsonConfig links. Its privacy checkbox starts unticked. The vertical offsets
            // stack the page from top to bottom: number 240, login button 336, switch-account text
            // 396, privacy text 480.
            setAuthUIConfig(
                AuthUIConfig.Builder()
                    .setAppPrivacyOne(
                        "《用户使用协议》",
                        ProjectJsonConfig.INSTANCE.serviceLink
                    )
                    .setAppPrivacyTwo(
                        "《隐私政策》",
                        ProjectJsonConfig.INSTANCE.policyLink
                    ).setUncheckedImgPath("ic_login_agreement_uncheck")
                    .setCheckedImgPath("ic_login_agreement_checked")
                    .setPrivacyOffsetY(480)
                    .setNavHidden(true)
                    .setLogoHidden(false)
                    .setLogoImgPath("icon_app_logo")
                    .setLogoWidth(136)
                    .setLogoHeight(136)
                    .setSloganHidden(true)
                    .setSwitchAccHidden(false)
                    .setSwitchOffsetY(396)
                    .setPrivacyState(false)
                    .setCheckboxHidden(false)
                    .setCheckBoxHeight(20)
                    .setCheckBoxWidth(20)
                    .setLogBtnWidth(260)
                    .setLogBtnHeight(46)
                    .setLogBtnOffsetY(336)
                    .setLightColor(true)
                    .setStatusBarColor(Color.TRANSPARENT)
                    .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    .setWebNavTextSize(20)
                    .setNumberSize(28)
                    .setNumberColor(Color.parseColor("#FF0A84FF"))
                    .setNumFieldOffsetY(240)
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    .create()
            )
        }

        authHelper.setUIClickListener(AuthUiClickListener(this))

        // 设置事件
        mDataBinding.tvSmsLogin.setOnClickListener {
            // The SMS screen is opened on top of this one, so going back returns here.
            startActivity(Intent(this@LoginActivity, SmsLoginActivity::class.java))
        }
        mDataBinding.ivAppIcon.setOnClickListener {
            if (isLoggingIn) {
                return@setOnClickListener
            }
            isLoggingIn = true
            // Waits up to 5000 ms. Either result clears the flag so the one-click button works again.
            authHelper.accelerateLoginPage(5000, object : PreLoginResultListener {
                override fun onTokenSuccess(vendor: String?) {
                    // Posting to the UI thread keeps every write of the flag on the thread where
                    // the click handlers read it.
                    runOnUiThread { isLoggingIn = false }
                }

                override fun onTokenFailed(vendor: String?, ret: String?) {
                    runOnUiThread { isLoggingIn = false }
                }
            })
        }
        mDataBinding.tvOneClickLogin.setOnClickListener {
            if (isLoggingIn) {
                return@setOnClickListener
            }
            isLoggingIn = true
            // Waits up to 5000 ms. The outcome reaches this activity's onTokenSuccess or
            // onTokenFailed because it is the listener given to getInstance.
            authHelper.getLoginToken(this@LoginActivity, 5000)
        }
    }

    override fun initDataObserver() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatAuthEvent) {
        // Only type 1 events with a non-empty code reach the view model; any other event is
        // ignored.
        if (event.code.isNotEmpty() && event.type == 1) {
            viewModel.loginByWeChat(event.code)
        }
    }

    /**
     * A failure closes the auth page and falls back to SMS login. Finishing here means going back
     * from the SMS screen does not return to this one.
     */
    override fun onTokenFailed(result: String?) {
        authHelper.quitLoginPage()
        startActivity(Intent(this, SmsLoginActivity::class.java))
        finish()
    }

    /**
     * The auth page is closed for every result except the notice that it was launched, including
     * a null or unparsable one. Only code
     * "600000" starts login, and a null token is sent as an empty string.
     */
    override fun onTokenSuccess(result: String?) {
        result?.let {
            AppUtils.logWithTag("一键登录", "唤起授权页成功")
            TokenRet.fromJson(it)?.let {
                if (ResultCode.CODE_START_AUTHPAGE_SUCCESS == it.code) {
                    return
                }
                if ("600000" == it.code) {
                    viewModel.doOneClickLogin(it.token ?: "")
                }
            }
        }
        authHelper.quitLoginPage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        // SmsLoginActivity subscribes to the same event, so one post closes both login screens.
        finish()
    }
}

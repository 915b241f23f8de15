/*
 * Account page that switches between logged-in and logged-out layouts and starts WeChat login.
 * initView restores saved login info into LoginManager when needed, shows the version, channel and
 * invite code, wires the row handlers, and then calls refreshLoginState. A WeChatAuthEvent with a
 * non-empty code calls loginWithWeChat with LoginSuccessPoster, which posts LoginSuccessEvent(0).
 * A true value from the view model's loginResult posts LoginSuccessEvent(-1). onLoginSuccessEvent
 * handles both events on the main thread: it redraws the login state and clears the stored float
 * package timers.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.text.TextUtils
import android.view.View
import com.bnnshortvideo.flash.R
import com.bumptech.glide.Glide
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.ad.base.BaseLazyFragment
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.config.AppInfo
import com.jallenia.videoduoduo.databinding.FragmentWallet3Binding
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.event.WeChatAuthEvent
import com.jallenia.videoduoduo.ui.other.viewmodel.SettingViewModel
import com.jallenia.videoduoduo.weight.CustomDialog
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdDisplayer
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.ClickActionListener
import unnamed.ClickDispatcher
import unnamed.ClickRouter
import unnamed.EventBus
import unnamed.FloatPackage
import unnamed.ClickDispatcher2
import unnamed.KeifuAction
import unnamed.LoginClickListener
import unnamed.LoginManager.LoginInfoTypeToken
import unnamed.LoginManager
import unnamed.SafeCheckHelper
import org.greenrobot.eventbus.Subscribe
import unnamed.ViewHelper

class Wallet3Fragment : BaseLazyFragment<SettingViewModel, FragmentWallet3Binding>() {

    private var dialog: CustomDialog? = null

    //刷新登录状态
    fun refreshLoginState() {
        // Logged-in state depends only on isWechatBound. If login info is null, the logged-in
        // layout still shows, but no avatar is loaded.
        if (LoginManager.isWechatBound()) {
            val loginInfoBean = LoginManager.getLoginInfo()
            mDataBinding.avatarImage.visibility = View.VISIBLE
            mDataBinding.secondAvatarImage.visibility = View.GONE
            mDataBinding.loginInfoText.text = "已登录"
            AppUtils.logError("用户信息----->$loginInfoBean")
            // The avatar comes from headimgurl, or from the bundled default_headimg when
            // headimgurl is null or empty.
            loginInfoBean?.let { userInfo ->
                if (!TextUtils.isEmpty(userInfo.headimgurl)) {
                    Glide.with(requireContext()).load(userInfo.headimgurl)
                        .into(mDataBinding.avatarImage)
                } else {
                    Glide.with(requireContext()).load(R.mipmap.default_headimg)
                        .into(mDataBinding.avatarImage)
                }
            }
            // Clearing the listener makes the login row do nothing while logged in. The other
            // branch attaches LoginClickListener with code 0 again.
            mDataBinding.loginLayout.setOnClickListener(null)
            ViewHelper.show(mDataBinding.logoutLayout)
            ViewHelper.show(mDataBinding.unregisterLayout)
        } else {
            ViewHelper.hide(mDataBinding.logoutLayout)
            ViewHelper.hide(mDataBinding.unregisterLayout)
            mDataBinding.avatarImage.visibility = View.GONE
            mDataBinding.secondAvatarImage.visibility = View.VISIBLE
            mDataBinding.loginInfoText.text = "立即登录"
            mDataBinding.loginLayout.setOnClickListener(LoginClickListener(this, 0))
        }
        // Runs on every refresh in both states. The cast throws ClassCastException unless the host
        // activity is an AdBaseActivity.
        AdDisplayer.showAd(
            requireActivity() as AdBaseActivity<*, *>,
            mDataBinding.mineAdLayout
        )
    }

    /**
     * Observer for loginResult. Only a true value posts LoginSuccessEvent(-1); false is ignored.
     */
    object LoginStatusObserver : Function1<Boolean, Unit> {
        override fun invoke(isLoginSuccess: Boolean) {
            if (isLoginSuccess) {
                EventBus.getDefault().post(LoginSuccessEvent(-1))
            }
        }
    }

    /**
     * Callback passed to loginWithWeChat. Its LoginSuccessEvent(0) is handled by
     * onLoginSuccessEvent just like the -1 event.
     */
    object LoginSuccessPoster : Function0<Unit> {
        override fun invoke() {
            EventBus.getDefault().post(LoginSuccessEvent(0))
        }
    }

    override fun initDataObserver() {
        // Observing with this fragment as lifecycle owner means LiveData removes the observer when
        // the fragment is destroyed.
        mViewModel.loginResult.observe(this, LoginStatusObserver)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.iv_icon)
            .statusBarDarkFont(true)
            .init()

        // Uses the in-memory loginInfo first. Otherwise it parses the JSON saved under login_info
        // and writes the result and its id back into LoginManager, so later reads skip the parse.
        // An empty saved string gives null.
        val loginInfo: LoginInfoBean? = LoginManager.loginInfo
            ?: (AppPreferences.shared.get("login_info", "") as String)
                .takeIf { it.isNotEmpty() }
                ?.let {
                    val gson = Gson()
                    val loadedInfo = gson.fromJson<LoginInfoBean>(it, LoginInfoTypeToken().type)
                    LoginManager.loginInfo = loadedInfo
                    LoginManager.userId = loadedInfo.id
                    loadedInfo
                }
        val inviteCode = loginInfo?.inviteCode
        // With no login info, the string template prints the invite code as the text null.
        mDataBinding.appVersionText.text = "版本号${AppInfo.version} ${AppInfo.channel} $inviteCode"

        mDataBinding.unregisterLayout.setOnClickListener(ClickDispatcher2(this, 12))

        SafeCheckHelper.setSafeClickListener(
            mDataBinding.keifuLayout,
            2000L,
            KeifuAction(this)
        )
        mDataBinding.feedbackLayout.setOnClickListener(ClickActionListener(this, 15))

        mDataBinding.policyLayout.setOnClickListener(ClickRouter(this, 11))

        mDataBinding.protocolLayout.setOnClickListener(ClickDispatcher(this, 8))

        mDataBinding.logoutLayout.setOnClickListener(LoginClickListener(this, 1))
        // Called after the listeners above are set, so it can replace the login row's listener and
        // hide the logout and unregister rows when not bound.
        refreshLoginState()

    }

    override fun getLayoutId(): Int = R.layout.fragment_wallet3

    override fun regEvent(): Boolean = true

    override fun lazyLoadData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        refreshLoginState()
        // Deletes the saved last receive times and cool-down times for float packages a, b and c,
        // then calls FloatPackage.reset(), so no timers carry over across a login.
        AppPreferences.shared.apply {
            delete("float_package_last_receive_time_a")
            delete("float_package_last_receive_time_b")
            delete("FLOAT_PACKAGE_LAST_RECEIVE_TIME_c")
            delete("float_package_cool_down_time_a")
            delete("float_package_cool_down_time_b")
            delete("float_package_cool_down_time_c")
        }

        FloatPackage.reset()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatAuthEvent(event: WeChatAuthEvent) {
        // An empty code is ignored, and no login request is sent.
        if (event.code.isNotEmpty()) {
            mViewModel.loginWithWeChat(
                event.code,
                LoginSuccessPoster
            )
        }
    }
}

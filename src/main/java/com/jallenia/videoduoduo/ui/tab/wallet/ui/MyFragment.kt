/*
 * "My" tab fragment that shows login state, points, money, version text and settings entries.
 * updateUserInfo is the one place that sets these views; it runs from initView, onResume, every
 * pointInfo emission and each login-success event. A login event also starts a point-info request
 * whose result goes to pointInfoCoroutine. When the app config is not active, the cash entries are
 * hidden after the login branch has set them. The ad container is filled lazily through the
 * hosting activity.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.view.View

import com.bumptech.glide.Glide
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.config.AppInfo
import com.jallenia.videoduoduo.ad.base.BaseLazyFragment
import com.jallenia.videoduoduo.databinding.FragmentMyBinding
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.MyViewModel
import com.gyf.immersionbar.ImmersionBar

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AdDisplayer
import unnamed.AppConfigHolder
import unnamed.BindCheckAction
import unnamed.ClickDispatcher
import unnamed.ClickHandler
import unnamed.MyFragmentClickListener
import unnamed.LoginManager
import unnamed.OneClickLoginHelper
import unnamed.pointInfoCoroutine
import unnamed.requestPointInfo
import unnamed.PointInfoStore
import unnamed.VersionTextFormatter

class MyFragment : BaseLazyFragment<MyViewModel, FragmentMyBinding>() {

    companion object {
        fun newInstance() = MyFragment()
    }


    /**
     * 刷新用户信息
     */
    fun updateUserInfo() {
        // 登录用户信息
        val loginData = LoginManager.getLoginInfo()?.also { it.toString() }
        // 动态更新UI
        loginData.let {
            mDataBinding.apply {
            // Bound users see their nickname, money and withdraw entry; everyone else sees the
            // login prompt and the plain nickname text instead.
            if (LoginManager.isAnyBound()) {
                // 显示已登录UI
                toLoginText.visibility = View.GONE
                loginUserInfoLayout.visibility = View.VISIBLE
                nicknameText.visibility = View.GONE
                loginNickNameText.visibility = View.VISIBLE
                moneyText.visibility = View.VISIBLE
                toLoginText.visibility = View.GONE
                toWithdrawText.visibility = View.VISIBLE
                // A null or blank nickname falls back to the fixed text "用户1".
                if (LoginManager.getLoginInfo()?.nickname.isNullOrBlank()) {
                    loginNickNameText.text = "用户1"
                } else {
                    loginNickNameText.text = LoginManager.getLoginInfo()?.nickname.toString()
                }
            } else {
                // 未登录状态：显示引导登录UI
                toLoginText.visibility = View.VISIBLE
                loginUserInfoLayout.visibility = View.VISIBLE
                nicknameText.visibility = View.VISIBLE
                loginNickNameText.visibility = View.GONE
                moneyText.visibility = View.GONE
                toLoginText.visibility = View.VISIBLE
                toWithdrawText.visibility = View.GONE
            }
            // Points and money are shown from PointInfoStore in both login states.
            goldText.text = PointInfoStore.pointInfo.point.toString()
            moneyText.text = PointInfoStore.pointInfo.money.toString()
            // A null headimgurl or a failed load shows the default head icon.
            Glide.with(ivHead)
                .load(LoginManager.getLoginInfo()?.headimgurl)
                .placeholder(com.bnnshortvideo.flash.R.mipmap.icon_my_head)
                .error(com.bnnshortvideo.flash.R.mipmap.icon_my_head)
                .into(ivHead)
        }
        }

        //判断现金功能是否有效
        if (!AppConfigHolder.config.isActive()) {
            // Runs after the login branch, so it overrides the VISIBLE it set for bound users.
            mDataBinding.toWithdrawText.visibility = View.GONE
            mDataBinding.moneyText.visibility = View.GONE
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return com.bnnshortvideo.flash.R.layout.fragment_my
    }

    override fun initView() {
        // Sets the status bar view only when the binding has one, then switches to dark status bar
        // text.
        val statusBar = ImmersionBar.with(this)
        val statusBarView = mDataBinding.statusBarView
        if (statusBarView != null) {
            statusBar.statusBarView(statusBarView)
        }
        statusBar.statusBarDarkFont(true)
        statusBar.init()
        //初始化一键登录
        if (OneClickLoginHelper.instance == null) {
            OneClickLoginHelper.instance = OneClickLoginHelper()
        }
        OneClickLoginHelper.instance!!.initAuth(requireContext())

        updateUserInfo()

        // The integer tells MyFragmentClickListener which action to run: 0 for feedback here, 1
        // for the teen-mode switch below.
        mDataBinding.feedbackLayout.setOnClickListener(MyFragmentClickListener(this, 0))
        mDataBinding.toWithdrawText.setOnClickListener {
        }
        // One BindCheckAction instance is shared by the avatar, nickname and login prompt, so all
        // three start the same flow.
        BindCheckAction(this).let { input ->
            mDataBinding.apply {
                ivHead.setOnClickListener { input() }
                nicknameText.setOnClickListener { input() }
                toLoginText.setOnClickListener { input() }
                myMoneyInfoLayout.setOnClickListener {
                }
            }
        }

        mDataBinding.apply {

            aboutLayout.setOnClickListener {
            }
            versionText.text = VersionTextFormatter.format(AppInfo.version)
            versionText.setOnClickListener {
            }
            adolescentModeSwitch.setOnClickListener(MyFragmentClickListener(this@MyFragment, 1))
            clearLayout.setOnClickListener {
            }
            // This listener replaces the empty one set on aboutLayout above, since a view keeps
            // only its last click listener.
            aboutLayout.setOnClickListener(ClickDispatcher(this@MyFragment, 5))
            privacyLayout.setOnClickListener(ClickHandler(this@MyFragment, 10))
            serviceAgreementLayout.setOnClickListener {
            }
            userInfoLayout.setOnClickListener {
            }
        }

        // Hides the whole money area when the config is not active, on top of the per-view hiding
        // in updateUserInfo.
        if (AppConfigHolder.config.isActive().not()) {
            mDataBinding.myMoneyInfoLayout.visibility = View.GONE
        }
    }

    override fun initDataObserver() {
        // Any new point info re-renders the whole header via updateUserInfo.
        mViewModel.pointInfo.observe(this) {
            updateUserInfo()
        }
    }


    // 添加EventBus监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        // Refreshes the login state at once, then requests point info whose result is passed to
        // pointInfoCoroutine.
        updateUserInfo()
        val model = mViewModel
        model.launch(
            { requestPointInfo() },
            { model.pointInfoCoroutine(it) }
        )
    }

    override fun onResume() {
        super.onResume()
        updateUserInfo() // 恢复时刷新视图状态
    }

    override fun lazyLoadData() {
        // The hosting activity must be an AdBaseActivity, or the cast throws a ClassCastException.
        val activity = requireActivity() as AdBaseActivity<*, *>
        with(AdDisplayer.AdDisplayerDefaults) {
            activity.showAdInContainer(mDataBinding.adLayout)
        }
    }

}

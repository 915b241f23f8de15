/*
 * Wallet tab screen that shows the user's profile, coin balance and points, and links to
 * withdrawal, records, rewards and settings screens. initView wires the click handlers, fills the
 * profile from LoginManager and asks the view model to load data. initDataObserver then copies
 * point data from PointInfoStore into the views whenever the view model's pointInfo emits. WeChat
 * login runs through events: an auth code arrives in onWechatAuthEvent and the view model logs in.
 * A LoginSuccessEvent then reaches onLoginSuccessEvent, which refreshes the profile, clears float
 * package timers and reloads.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.content.Intent
import com.bnnshortvideo.flash.R
import com.bumptech.glide.Glide
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.ad.base.BaseLazyFragment
import com.jallenia.videoduoduo.databinding.FragmentWalletCurrentGoldBinding
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.event.ReceiveSuccessEvent
import com.jallenia.videoduoduo.event.WeChatAuthEvent
import com.jallenia.videoduoduo.ui.other.activity.SettingActivity
import com.jallenia.videoduoduo.ui.other.viewmodel.SettingViewModel
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalActivity
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalRecordActivity
import com.jallenia.videoduoduo.weight.CustomDialog
import com.gyf.immersionbar.ImmersionBar
import unnamed.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdDisplayer
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.FloatPackageManager
import unnamed.LoginManager
import unnamed.WeChatLoginAction
import unnamed.PointInfoStore
import unnamed.clickWithDelay as setDebouncedClick

class WalletCurrentGoldFragment : BaseLazyFragment<SettingViewModel, FragmentWalletCurrentGoldBinding>() {


    var dialog: CustomDialog? = null

    companion object {

        const val DEFAULT_VALUE = 0

    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun lazyLoadData() {
        // Casts the host activity, so this fragment must sit in an AdBaseActivity or the cast
        // throws ClassCastException; the splash ad is placed into frameLayout.
        AdDisplayer.showSplash(requireActivity() as AdBaseActivity<*, *>, mDataBinding.frameLayout, null, null)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_current_gold
    }


    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(R.id.ll_top)
            .statusBarDarkFont(true)
            .init()

        //点击跳转到用户授权登录
        mDataBinding.infoLayout.setDebouncedClick(2000L){

            // The handler is attached through setDebouncedClick with 2000 ms; when WeChat is
            // already bound the click does nothing.
            if (!LoginManager.isWechatBound()) {
                WeChatLoginAction()()
            }
        }

        //跳转到用户授权登录
        mDataBinding.statusText.setDebouncedClick(2000L){

            if (!LoginManager.isWechatBound()) {
                WeChatLoginAction()()
            }
        }

        mDataBinding.menuLayout.setDebouncedClick(2000L){
            val intent = Intent(requireContext(), SettingActivity::class.java)
            startActivity(intent)
        }
        // These navigation listeners use plain setOnClickListener, without the 2000 ms delay used
        // above.
        mDataBinding.rewardLayout.setOnClickListener {
            val intent = Intent(requireContext(), WithdrawActivity::class.java)
            startActivity(intent)
        }

        mDataBinding.dataLayout.setOnClickListener {
            val intent2 = Intent(requireContext(), RewardCenterActivity::class.java)
            startActivity(intent2)
        }

        // 跳转到金币收益
        mDataBinding.goldLayout.setOnClickListener {
            val intent = Intent(requireContext(), WithdrawalActivity::class.java)
            startActivity(intent)
        }

        // 跳转到余额明细
        mDataBinding.balanceLayout.setOnClickListener {
            val intent = Intent(requireContext(), WithdrawalRecordActivity::class.java)
            startActivity(intent)
        }
        // The profile comes from LoginManager's stored state here; balances arrive later through
        // the pointInfo observer after loadData.
        refreshUserInfo()
        mViewModel.loadData()

    }

    /**
     * 更新用户信息
     */
    fun refreshUserInfo() {
        if (LoginManager.isWechatBound()) {
            val userInfo = LoginManager.getLoginInfo()
            // A bound account with no stored info keeps whatever name and avatar the views already
            // show, but the log and listener removal still run.
            if (userInfo != null) {
                mDataBinding.nameText.text = userInfo.nickname
                Glide.with(requireContext())
                    .load(userInfo.headimgurl)
                    .placeholder(R.mipmap.default_headimg)
                    .into(mDataBinding.avatarImage)
            }
            AppUtils.logError("用户信息----->$userInfo" )
            // 已登录，移除点击事件
            mDataBinding.actionLayout.setOnClickListener(null)
        } else {
            // 显示默认头像，显示登录按钮
            mDataBinding.avatarImage.setImageResource(R.mipmap.default_headimg)
            mDataBinding.nameText.text = "立即登录"

            // Reattached on every logged-out call, since the logged-in branch clears it.
            mDataBinding.actionLayout.setOnClickListener {
                WeChatLoginAction()()
            }
        }
    }


    /**
     * 登录结果处理
     *
     * @param success 是否登录成功
     */
    private object LoginResultPoster : (Boolean) -> Unit {
        override fun invoke(success: Boolean) {
            if (success) {
                // 登录成功
                EventBus.getDefault().post(LoginSuccessEvent(-1))
            }
        }

    }

    override fun initDataObserver() {
        mViewModel.loginResult.observe(this) {
            LoginResultPoster(it)
        }
        mViewModel.pointInfo.observe(this) {
            // The emitted value is ignored; both texts are read from PointInfoStore, so the store
            // must be updated before pointInfo emits.
            mDataBinding.goldText.text = PointInfoStore.pointInfo.money
            mDataBinding.goldNumText.text = PointInfoStore.pointInfo.point.toString() // 显示金币数量


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatAuthEvent(event: WeChatAuthEvent) {
          handleWechatCode(event.code)
        // 在此处理微信授权事件

    }

    private fun handleWechatCode(code: String) {
        // An empty code is dropped without calling the view model.
        if (code.isNotEmpty()) {
            mViewModel.loginWithWeChat(code){
                // This event also reaches onLoginSuccessEvent here, which calls loadData as well.
                EventBus.getDefault().post(LoginSuccessEvent(0))
                mViewModel.loadData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {

        refreshUserInfo()

        // Clearing these stored receive and cooldown times before resetFloatPackage lets the float
        // packages start without earlier timers.
        AppPreferences.delete("float_package_last_receive_time_a")
        AppPreferences.delete("float_package_last_receive_time_b")
        AppPreferences.delete("FLOAT_PACKAGE_LAST_RECEIVE_TIME_c")
        AppPreferences.delete("float_package_cool_down_time_a")
        AppPreferences.delete("float_package_cool_down_time_b")
        AppPreferences.delete("float_package_cool_down_time_c")

        FloatPackageManager.resetFloatPackage()
        mViewModel.loadData()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: ReceiveSuccessEvent) {
        // A successful receive reloads data so the balance views update through the pointInfo
        // observer.
        mViewModel.loadData()
    }
}

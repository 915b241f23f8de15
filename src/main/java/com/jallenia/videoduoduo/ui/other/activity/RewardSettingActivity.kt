/*
 * Settings screen that shows version, channel and invite code, offers logout and account deletion
 * behind confirmation dialogs, and has a teen-mode row whose switch icon follows the stored
 * "switchAdolescentMode" flag. The logout and deletion rows are registered with FloatViewHelper
 * and shown only when LoginManager reports a bound phone or WeChat account. Both dialogs call the
 * activity's own SettingViewModel. A true logoutResult posts LoginSuccessEvent(-1) and finishes
 * the screen.
 */
package com.jallenia.videoduoduo.ui.other.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ad.base.BaseActivity
import com.jallenia.videoduoduo.config.AppInfo
import com.jallenia.videoduoduo.databinding.ActivitySettingRewardBinding
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.ui.other.viewmodel.SettingViewModel
import com.gyf.immersionbar.ImmersionBar
import unnamed.ClickRouter
import unnamed.AppPreferences
import unnamed.FloatViewHelper
import unnamed.LoginManager
import unnamed.EventBus

class RewardSettingActivity : BaseActivity<SettingViewModel, ActivitySettingRewardBinding>() {

    companion object {
        const val NO_VALUE = 0
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        ImmersionBar.with(this).run {
            titleBar(com.jallenia.ad.R.id.title_bar)
            // The same white is used for the status and navigation bars, and statusBarDarkFont
            // keeps status icons readable against it.
            val bgColor = ContextCompat.getColor(this@RewardSettingActivity, com.jallenia.ad.R.color.white)
            barParams.statusBarColor = bgColor
            barParams.navigationBarColor = bgColor
            statusBarDarkFont(true)
            init()
        }
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "设置"
        // This is null when no local login info exists. versionCodeText then shows an empty value.
        val inviteCode = LoginManager.getLoginInfo()?.inviteCode

        // Values come straight from AppInfo, with no formatting or fallback here.
        mDataBinding.versionMustText.text = AppInfo.version
        mDataBinding.channelMustText.text = AppInfo.channel
        mDataBinding.versionCodeText.text = inviteCode?.toString() ?: ""

        //退出登录按钮 绑定手机号 绑定微信号后显示
        FloatViewHelper.addView(mDataBinding.logoutLayout)

        //注销 绑定手机号 绑定微信号后显示
        FloatViewHelper.addView(mDataBinding.unregisterLayout)
        // The rows are registered with FloatViewHelper first; showView is called only when either
        // binding check is true, otherwise they stay as the helper leaves them.
        if (LoginManager.isMobileBound() || LoginManager.isWechatBound()) {
            FloatViewHelper.showView(mDataBinding.logoutLayout)
            FloatViewHelper.showView(mDataBinding.unregisterLayout)
        }

        // The back button is looked up inside the bound title bar rather than across the whole
        // window.
        mDataBinding.titleBar.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        //退出登录
        mDataBinding.logoutLayout.setOnClickListener {
            // Confirming runs mViewModel.logout; the result is handled in initDataObserver.
            BottomCenterDialog(confirmText = "退出登录", cancelText = "再想想", commitLambda = {
                mViewModel.logout()
            })
                .apply {
                    this.arguments = Bundle().apply {
                        putString(BottomCenterDialog.KEY_TITLE, "温馨提示")
                        putString(BottomCenterDialog.KEY_CONTENT, "退出登录后可能会错过收益哦~")
                    }
                }.show(this)
        }
        //注销
        mDataBinding.unregisterLayout.setOnClickListener {
            // Confirming runs mViewModel.unregister; cancelling only closes the dialog.
            BottomCenterDialog(confirmText = "注销", cancelText = "再想想", commitLambda = {
                mViewModel.unregister()
            })
                .apply {
                    this.arguments = Bundle().apply {
                        putString(BottomCenterDialog.KEY_TITLE, "确认注销您的账号数据?")
                        putString(BottomCenterDialog.KEY_CONTENT, "注销账号后，您的所有账号数据会被清除,无法恢复")
                    }
                }.show(this)
        }

        //青少年模式
        mDataBinding.adolescentModeLayout.setOnClickListener(ClickRouter(this, 4))
        // A missing preference reads as false and shows the closed icon; the flag is read only
        // here in initView.
        val adolescentModeSwitch = AppPreferences["switchAdolescentMode", false] as Boolean

        when (adolescentModeSwitch) {
            true ->
                mDataBinding.adolescentModeSwitch.setImageResource(
                    R.mipmap.icon_switch_open
                )

            else -> {
                mDataBinding.adolescentModeSwitch.setImageResource(
                    R.mipmap.icon_switch_close
                )
            }
        }

    }


    override fun getLayoutId(): Int = R.layout.activity_setting_reward

    override fun initDataObserver() {
        // Only true acts: LoginSuccessEvent(-1) is posted to subscribers and the screen finishes;
        // false leaves it open.
        mViewModel.logoutResult.observe(this) {
            if (it) {
                EventBus.getDefault().post(LoginSuccessEvent(-1))
                finish()
            }
        }
    }


}

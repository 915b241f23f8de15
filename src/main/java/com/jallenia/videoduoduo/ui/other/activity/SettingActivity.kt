/*
 * Main settings screen linking to profile, logout, account deletion, cache clearing, about and
 * teen mode. "My info" opens SMS login when neither phone nor WeChat is bound and
 * PersonInfoActivity otherwise. Logout and deletion rows are registered with FloatViewHelper and
 * run through confirmation dialogs into SettingViewModel. Cache clearing goes through
 * DialogManager's confirm dialog. A true logoutResult posts LoginSuccessEvent(-1) and finishes,
 * like the other settings screens.
 */
package com.jallenia.videoduoduo.ui.other.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ad.base.BaseActivity
import com.jallenia.videoduoduo.config.AppInfo
import com.jallenia.videoduoduo.databinding.ActivitySettingBinding
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity
import com.jallenia.videoduoduo.ui.other.viewmodel.SettingViewModel
import com.gyf.immersionbar.ImmersionBar
import unnamed.ClickRouter
import unnamed.AppPreferences
import unnamed.DialogManager
import unnamed.NoOpActionH
import unnamed.SettingClearAction
import unnamed.FloatViewHelper
import unnamed.LoginManager
import unnamed.EventBus

class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>() {

    @SuppressLint("SetTextI18n")
    override fun initView() {
        ImmersionBar.with(this).run {
            titleBar(com.jallenia.ad.R.id.title_bar)
            statusBarDarkFont(true)
            barParams.statusBarColor = (Color.parseColor("#00000000"))
            init()
        }
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "设置"
        LoginManager.getLoginInfo()?.inviteCode
        // Both the logout row and the cancelText deletion entry are handed to FloatViewHelper
        // before their listeners are set.
        FloatViewHelper.addView(mDataBinding.logoutLayout)
        FloatViewHelper.addView(mDataBinding.cancelText)

        if (LoginManager.isMobileBound() || LoginManager.isWechatBound()) {
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        //我的信息
        mDataBinding.infoLayout.setOnClickListener {
            // Users with neither binding go to SMS login, so PersonInfoActivity opens only when at
            // least one account is bound.
            if (!LoginManager.isMobileBound() && !LoginManager.isWechatBound()) {
                startActivity(Intent(this, SmsLoginActivity::class.java))
            } else {
                startActivity(Intent(this, PersonInfoActivity::class.java))
            }
        }
        //退出登录
        mDataBinding.logoutLayout.setOnClickListener {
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
        mDataBinding.cancelText.setOnClickListener {
            // Account deletion hangs on cancelText here, not on a layout row.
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
        // Version and channel share the first line; the newline puts the registration text on a
        // second line.
        mDataBinding.versionText.text = "版本号${AppInfo.version} ${AppInfo.channel}\n 备案号：湘ICP备2023036514号-17A"

        //青少年模式
        mDataBinding.adolescentModeLayout.setOnClickListener(ClickRouter(this, 5))
        //清空缓存
        mDataBinding.clearCacheLayout.setOnClickListener {
            // Cancel is handled by NoOpActionH, and confirm by a SettingClearAction built with
            // this activity.
            DialogManager.showConfirmDialog(this, des = "确定清除缓存吗？", onCancel = NoOpActionH, onOK = SettingClearAction(this))
        }
        //关于我们
        mDataBinding.aboutLayout.setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }
        //设置青少年开关状态
        val adolescentModeSwitch = AppPreferences["switchAdolescentMode", false] as Boolean

        // A missing preference reads as false and shows the closed icon; the state is read only
        // once, in initView.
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


    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initDataObserver() {
        // Only true acts: subscribers get LoginSuccessEvent(-1) and this screen finishes; false is
        // ignored.
        mViewModel.logoutResult.observe(this) {
            if (it) {
                EventBus.getDefault().post(LoginSuccessEvent(-1))
                finish()
            }
        }
    }


}

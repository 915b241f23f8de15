/*
 * Shows the signed-in user's avatar, nickname, invite code and phone/WeChat binding state, and
 * offers logout and account deletion behind confirmation dialogs. Login info comes from
 * LoginManager's cache or, failing that, from the "login_info" JSON in AppPreferences, which is
 * parsed and written back into LoginManager. loadUserInfo runs from initView, again on every
 * onResume, and on each LoginSuccessEvent delivered to the subscriber method, so the rows refresh
 * after the user returns from SMS login. Logout and unregister go through a separately built
 * SettingViewModel. When its logoutResult reports true, the activity posts LoginSuccessEvent(-1)
 * and finishes.
 */
package com.jallenia.videoduoduo.ui.other.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.bumptech.glide.Glide
import com.jallenia.videoduoduo.ad.base.BaseActivity
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.databinding.ActivityPersonInfoBinding
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity
import com.jallenia.videoduoduo.ui.other.viewmodel.PersonInfoViewModel
import com.jallenia.videoduoduo.ui.other.viewmodel.SettingViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.LoginManager
import unnamed.OneClickLoginHelper
import org.greenrobot.eventbus.Subscribe as Ry4mZLJCe
import unnamed.EventBus

class PersonInfoActivity : BaseActivity<PersonInfoViewModel, ActivityPersonInfoBinding>() {

    /**
     * Built on first access and used both by the dialogs' commit callbacks and by
     * initDataObserver, so the observer and the actions share one instance; it is separate from
     * the activity's own PersonInfoViewModel.
     */
    val settingViewModel by lazy { SettingViewModel() }

    override fun initView() {
        ImmersionBar.with(this).run {
            titleBar(com.jallenia.ad.R.id.title_bar)
            statusBarDarkFont(true)
            barParams.statusBarColor = (Color.parseColor("#00000000"))
            init()
        }
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "个人信息"
        // The helper is a shared instance created only when absent; initAuth is then called with
        // this activity each time initView runs.
        if (OneClickLoginHelper.instance == null) {
            OneClickLoginHelper.instance = OneClickLoginHelper()
        }
        OneClickLoginHelper.instance!!.initAuth(this)
        // Fills avatar, name and binding rows before the listeners below are set; onResume runs it
        // again right after creation.
        loadUserInfo()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // cached login info, else parsed from the stored json
        var loginInfo: LoginInfoBean? = LoginManager.loginInfo
        if (loginInfo == null) {
            // A missing key yields the empty default, which is taken as signed out and leaves
            // loginInfo null.
            val json = AppPreferences["login_info", ""] as String
            if (json.isEmpty()) {
                loginInfo = null
            } else {
                // The parsed bean and its id are stored in LoginManager, so the next read takes
                // the cached path and skips parsing.
                loginInfo = Gson().fromJson<LoginInfoBean>(json, LoginManager.LoginInfoTypeToken().type)
                LoginManager.loginInfo = loginInfo
                LoginManager.userId = loginInfo.id
            }
        }
        // With no login info this sets null, which a TextView shows as empty text.
        mDataBinding.inviteText.text = loginInfo?.inviteCode
        // Default target for the phone row; loadUserInfo later clears or re-sets this listener
        // according to bindMobile.
        mDataBinding.phoneLayout.setOnClickListener {
            startActivity(Intent(this, SmsLoginActivity::class.java))
        }
        mDataBinding.wxLayout.setOnClickListener {
        }
        mDataBinding.logoutLayout.setOnClickListener {
            // The dialog calls logout only on confirm; the outcome arrives through logoutResult in
            // initDataObserver, not here.
            BottomCenterDialog(confirmText = "退出登录", cancelText = "再想想", commitLambda = {
                settingViewModel.logout()
            })
                .apply {
                    // Title and content travel as fragment arguments under the dialog's own keys
                    // and must be set before show.
                    this.arguments = Bundle().apply {
                        putString(BottomCenterDialog.KEY_TITLE, "温馨提示")
                        putString(BottomCenterDialog.KEY_CONTENT, "退出登录后可能会错过收益哦~")
                    }
                }.show(this)
        }
        mDataBinding.cancelLayout.setOnClickListener {
            BottomCenterDialog(confirmText = "注销", cancelText = "再想想", commitLambda = {
                settingViewModel.unregister()
            })
                .apply {
                    this.arguments = Bundle().apply {
                        putString(
                            BottomCenterDialog.KEY_TITLE,
                            "确认注销您的账号数据?"
                        )
                        putString(BottomCenterDialog.KEY_CONTENT, "注销账号后，您的所有账号数据会被清除,无法恢复")
                    }
                }.show(this)
        }

    }


    override fun getLayoutId(): Int = R.layout.activity_person_info

    override fun initDataObserver() {
        // Only a true result acts: LoginSuccessEvent(-1) goes out to subscribers and the screen
        // closes; false is ignored and the screen stays.
        settingViewModel.logoutResult.observe(this) {
            if (it) {
                EventBus.getDefault().post(LoginSuccessEvent(-1))
                finish()
            }
        }
    }

    override fun isImmersive(): Boolean {
        return true
    }

    /**
     * Reloading here makes binding changes made on another screen, such as SmsLoginActivity, show
     * up on return.
     */
    override fun onResume() {
        super.onResume()
        loadUserInfo()
    }


    /**
     * Resolves login info the same way initView does, then updates only the views whose data is
     * present.
     */
    private fun loadUserInfo() {
        // cached login info, else parsed from the stored json
        var loginInfo: LoginInfoBean? = LoginManager.loginInfo
        if (loginInfo == null) {
            val json = AppPreferences["login_info", ""] as String
            if (json.isEmpty()) {
                loginInfo = null
            } else {
                loginInfo = Gson().fromJson<LoginInfoBean>(json, LoginManager.LoginInfoTypeToken().type)
                LoginManager.loginInfo = loginInfo
                LoginManager.userId = loginInfo.id
            }
        }
        AppUtils.logError("用户信息----->${loginInfo}")
        // With no login info nothing is touched, so the rows keep their layout defaults.
        if (loginInfo != null) {
            // TextUtils.isEmpty is true for null as well as "", so a missing URL also falls back
            // to the bundled head icon.
            if (!TextUtils.isEmpty(loginInfo.headimgurl))
                Glide.with(this).load(loginInfo.headimgurl).into(mDataBinding.avatarImage)
            else
                Glide.with(this).load(R.mipmap.icon_my_head).into(mDataBinding.avatarImage)
            // An empty nickname leaves whatever text the name view already holds.
            if (!TextUtils.isEmpty(loginInfo.nickname))
                mDataBinding.nameText.text = loginInfo.nickname
            // Only the value 1 counts as bound: the row shows the bound label and loses its click
            // action; any other value gives it the SMS login action again.
            if (loginInfo.bindMobile == 1) {
                mDataBinding.phoneText.text = "已绑定"
                mDataBinding.phoneLayout.setOnClickListener(null)
            } else
                mDataBinding.phoneLayout.setOnClickListener {
                    startActivity(Intent(this, SmsLoginActivity::class.java))
                }
            if (loginInfo.bindWechat == 1) {
                mDataBinding.wxText.text = "已绑定"
                mDataBinding.wxLayout.setOnClickListener(null)
            } else
                mDataBinding.wxLayout.setOnClickListener {
                }
        }
    }


    /**
     * Runs on the main thread because loadUserInfo writes to views.
     */
    @Ry4mZLJCe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        loadUserInfo()
    }

    /** The phone row's way to bind a number: the SMS login. */
    class OpenSmsLoginAction(private val activity: PersonInfoActivity) : () -> Unit {
        override fun invoke() {
            activity.startActivity(Intent(activity, SmsLoginActivity::class.java))
        }
    }
}

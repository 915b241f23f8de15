/*
 * Runs the SMS login screen, where the user enters a phone number and a verification code and the
 * login button passes both fields' text to LoginViewModel.loginByPhone. The agreementText view is
 * the send-code control: it is handed to SendSmsCodeClickListener along with this activity.
 * updateCountdown turns its label into a seconds countdown that reschedules itself every second
 * until it reaches zero. The counter and flag fields are public, so code outside the class can
 * read and set them. The screen finishes when a LoginSuccessEvent arrives on the main thread.
 */
package com.jallenia.videoduoduo.ui.login

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ad.base.BaseActivity
import com.jallenia.videoduoduo.databinding.ActivitySmsLoginBinding
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.ui.login.viewmodel.LoginViewModel
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.regex.Pattern
import unnamed.ClickActionListener
import unnamed.SendSmsCodeClickListener
import unnamed.span
import unnamed.clickWithDelay as throttleClick

class SmsLoginActivity : BaseActivity<LoginViewModel, ActivitySmsLoginBinding>() {

    companion object {
        /**
         * The zero value: the countdown ends when countdownSeconds reaches it, and lastSendTime
         * starts from it.
         */
        const val INITIAL_STATE = 0
    }

    var isCountingDown = false
    var isCodeSent = false
    var lastSendTime = INITIAL_STATE.toLong()
    /**
     * Counts down from 60 and is set back to 60 when the countdown finishes.
     */
    var countdownSeconds = 60

    /** Whether the user ticked the agreement; unticked until then. */
    var isAgreementChecked = false

    override fun getLayoutId(): Int = R.layout.activity_sms_login

    override fun isImmersive(): Boolean = true

    override fun initView() {
        ImmersionBar.with(this).apply {
            titleBar(mDataBinding.divider) // 解决状态栏和布局重叠
            statusBarDarkFont(true)
            init()
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = ""

        // 设置用户协议与隐私政策文本
        val agreementText = span {
            span("我已同意") {}
            span("《用户使用协议》", SmsUserAgreementSpan(this@SmsLoginActivity))
            span("和") {}
            span("《隐私政策》", SmsPrivacySpan(this@SmsLoginActivity))
        }
        agreementText.build()
        mDataBinding.sendCodeText.text = agreementText

        // 设置点击事件
        mDataBinding.sendCodeText.setOnClickListener(ClickActionListener(this, 5))
        mDataBinding.sendCodeText.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.sendCodeText.highlightColor = Color.TRANSPARENT

        mDataBinding.loginButton.setOnClickListener {
            viewModel.loginByPhone(
                mDataBinding.secondEditText.text.toString(),
                mDataBinding.firstEditText.text.toString()
            )
        }
        mDataBinding.clearImage.setOnClickListener {
            mDataBinding.secondEditText.setText("")
            mDataBinding.clearImage.visibility = View.GONE
            mDataBinding.loginButton.isEnabled = false
        }
        mDataBinding.secondEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only non-empty text changes state here, showing the clear icon and enabling login.
            // The clear icon's handler undoes both.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    mDataBinding.clearImage.visibility = View.VISIBLE
                    mDataBinding.loginButton.isEnabled = true
                }
            }
        })
        mDataBinding.agreementText.throttleClick(2000L, SendSmsCodeClickListener(this))

    }

    /**
     * Traced from 60, the label shows "60S" and the counter drops to 59, repeating every 1000 ms
     * until "1S" leaves 0. The next call restores the prompt, clears isCountingDown and resets the
     * counter to 60. Each call schedules its own follow-up, so starting it while a chain is
     * running would count down twice per second.
     */
    @SuppressLint("SetTextI18n")
    fun updateCountdown() {
        if (countdownSeconds == INITIAL_STATE) {
            mDataBinding.agreementText.text = "获取验证码"
            isCountingDown = false
            countdownSeconds = 60
        } else {
            mDataBinding.agreementText.text = "${countdownSeconds}S"
            countdownSeconds--
            mDataBinding.agreementText.postDelayed({ updateCountdown() }, 1000)
        }
    }

    override fun initDataObserver() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        finish()
    }

    /**
     * Empty input or input that isn't 11 characters fails at once. Otherwise the number must start
     * with 1 followed by a digit from 3 to 9: 13912345678 passes, 12345678901 fails.
     */
    fun isValidPhone(phone: String): Boolean {
        return if (phone.isEmpty() || phone.length != 11) {
            false
        } else {
            val regex = "^(13|14|15|16|17|18|19)\\d{9}$"
            val pattern = Pattern.compile(regex)
            pattern.matcher(phone).matches()
        }
    }
}

/*
 * Collects feedback text and a contact, and hands submission to FeedbackViewModel. Two text
 * watchers copy each edit into viewModel.content and viewModel.contact, update the length counter
 * and recheck the submit button. submit reads those fields, so the watchers must have run before a
 * tap. A value on submitSuccess shows a toast and closes the screen.
 */
package com.jallenia.videoduoduo.ui.other.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ad.base.BaseActivity
import com.jallenia.videoduoduo.databinding.ActivityFeedbackBinding
import com.jallenia.videoduoduo.ui.other.viewmodel.FeedbackViewModel
import com.gyf.immersionbar.ImmersionBar
import unnamed.ToastHelper

class FeedbackActivity : BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    override fun initView() {
        ImmersionBar.with(this).apply {
            titleBar(com.jallenia.ad.R.id.title_bar)
            statusBarDarkFont(true)
            init()
        }
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "用户反馈"

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        mDataBinding.tvSubmit.setOnClickListener {
            // The view model sends whatever the watchers last copied into content and contact.
            viewModel.submit()
        }
        // Called once here so the button state matches the fields before any typing.
        updateSubmitEnabled()
    }

    // Submitting needs both the content and the contact filled in
    fun updateSubmitEnabled() {
        // Any character counts, so a field holding only spaces still enables submit.
        mDataBinding.tvSubmit.isEnabled = mDataBinding.etContent.text.isNotEmpty() && mDataBinding.etPhone.text.isNotEmpty()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initDataObserver() {
        mDataBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                viewModel.content=content
                // Twelve characters show as "12/500"; this counter shows the length and does not
                // cut the text.
                mDataBinding.tvCount.text= "${content.length}/500"
                updateSubmitEnabled()
            }
        })
        mDataBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val phone = s.toString()
                viewModel.contact= phone
                updateSubmitEnabled()
            }
        })
        // Every value posted on submitSuccess shows the toast and finishes the activity.
        viewModel.submitSuccess.observe(this){
            ToastHelper.show("提交成功")
            finish()
        }
    }
}

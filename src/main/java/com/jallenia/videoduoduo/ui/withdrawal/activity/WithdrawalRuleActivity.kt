/*
 * Shows the withdrawal rules as formatted text. loadData fetches them through WithdrawalRuleFetch
 * and hands the result to a RuleDataLoader built on the view model. The rule LiveData observer
 * renders each value's text into binding.textView.
 */
package com.jallenia.videoduoduo.ui.withdrawal.activity

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.bean.RuleBean
import com.jallenia.videoduoduo.databinding.ActivityWithdrawalRuleBinding
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.withdrawal.viewmodel.WithdrawalRuleViewModel
import com.gyf.immersionbar.ImmersionBar
import unnamed.ClickRouter
import unnamed.RuleDataLoader
import unnamed.withdrawalRuleErrorCoroutine
import unnamed.WithdrawalRuleFetch

/**
 * 提现规则
 */
class WithdrawalRuleActivity:AdBaseActivity<WithdrawalRuleViewModel, ActivityWithdrawalRuleBinding>() {

    override fun initDataObserver() {
        viewModel.rule.observe(this){
            // Html.fromHtml turns the HTML in it.text into styled text, so tags are rendered
            // instead of shown literally. The one-argument form is deprecated from API 24 but
            // still works.
            binding.textView.text = Html.fromHtml(it.text)
        }
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            titleBar(binding.toolbar)
            statusBarDarkFont(true)
            init()
        }

        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "提现规则"

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(ClickRouter(this, 16))
    }

    override fun loadData() {
        // The second lambda casts the untyped result to Result<RuleBean> without a check before
        // passing it to RuleDataLoader. The third lambda gets any error.
        viewModel.launch(
            { WithdrawalRuleFetch().getData() },
            { RuleDataLoader(viewModel)(it as Result<RuleBean>) },
            { withdrawalRuleErrorCoroutine(it) }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdrawal_rule
    }

}

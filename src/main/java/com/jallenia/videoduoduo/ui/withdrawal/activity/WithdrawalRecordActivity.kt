/*
 * Lists the user's withdrawal records in a RecyclerView, with a 10dp gap after every row, and
 * shows an empty layout when there are none. loadData starts a three-part launch on the view
 * model. The records LiveData is observed in initDataObserver and its contents are pushed into the
 * adapter. The adapter field is filled only in initRecyclerView. Until then, the observer's
 * null-safe calls drop any update.
 */
package com.jallenia.videoduoduo.ui.withdrawal.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.databinding.ActivityWithdrawalRecordBinding
import com.jallenia.videoduoduo.ui.withdrawal.adapter.WithdrawalRecordAdapter
import com.jallenia.videoduoduo.ui.withdrawal.viewmodel.WithdrawalRecordActivityViewModel
import com.gyf.immersionbar.ImmersionBar
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.BackClickListener
import unnamed.getData
import unnamed.WithdrawRecordErrorCoroutine
import unnamed.withdrawalRecordDataContinuation
import unnamed.dp2px as dpToPx

/**
 * 提现记录
 */
class WithdrawalRecordActivity : AdBaseActivity<WithdrawalRecordActivityViewModel, ActivityWithdrawalRecordBinding>() {

    companion object {

        const val PAGE = 0

    }

    /**
     * Stays null until initRecyclerView runs. Every use below is a safe call for that reason.
     */
    var withdrawalRecordAdapter: WithdrawalRecordAdapter? = null

    override fun initDataObserver() {

        viewModel.records.observe(this) {

            // The empty view is switched before setList, so an empty list shows
            // common_empty_layout and a later non-empty list removes it again.
            if (it.isEmpty()) {

                withdrawalRecordAdapter?.setEmptyView(R.layout.common_empty_layout)

            } else {
                withdrawalRecordAdapter?.removeEmptyView()

            }

            withdrawalRecordAdapter?.setList(it)
        }
    }

    override fun initView() {
        // The status bar and title are set first, then the list and adapter, then the back button.
        // The order matters only in that the adapter must exist before records updates are wanted.
        initStatus()

        initRecyclerView()

        initClick()
    }

    private fun initStatus() {
        // ImmersionBar applies the settings made before init(), so init() has to stay last in this
        // block.
        ImmersionBar.with(this).apply {
            titleBar(binding.toolbar)
            statusBarDarkFont(true)
            init()
        }

        // The title view id comes from com.jallenia.ad.R, not from the app's own R.
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "提现记录"
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // 添加分割线
            val dividerBuilder = HorizontalDividerItemDecoration.Builder(context)
            // dpToPx(10) converts to pixels, so the gap stays 10dp on any screen density.
            // showLastDivider also draws one after the final row.
            dividerBuilder.sizeProvider = com.yqritc.recyclerviewflexibledivider.FixedSizeProvider(dpToPx(10))
            dividerBuilder.visibilityProvider = com.yqritc.recyclerviewflexibledivider.VisibilityProvider()
            dividerBuilder.showLastDivider = true
            val mDivider = HorizontalDividerItemDecoration(dividerBuilder)
            addItemDecoration(mDivider)


            withdrawalRecordAdapter = createWithdrawalRecordAdapter()

            adapter = withdrawalRecordAdapter

        }
    }

    private fun createWithdrawalRecordAdapter(): WithdrawalRecordAdapter {

        return WithdrawalRecordAdapter()

    }

    private fun initClick() {

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(BackClickListener(this, 7))

    }


    /**
     * The fetch getData is paired with WithdrawRecordErrorCoroutine and
     * withdrawalRecordDataContinuation, both built on viewModel rather than on the activity.
     */
    override fun loadData() {
        viewModel.launch(
            { getData() },
            WithdrawRecordErrorCoroutine(viewModel),
            withdrawalRecordDataContinuation(viewModel)
        )


    }


    override fun getLayoutId(): Int {

        return R.layout.activity_withdrawal_record

    }

}

/*
 * Fills the about screen with its title, a version string, the channel from AppInfo and an ICP
 * record number. The record number is shown as yellow styled text. Taps on it go to a
 * ClickActionListener.
 */
package com.jallenia.videoduoduo.ui.other.activity

import android.widget.ImageView
import android.widget.TextView
import com.jallenia.ad.R
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.videoduoduo.ad.base.BaseActivity
import com.jallenia.videoduoduo.config.AppInfo
import com.jallenia.videoduoduo.databinding.ActivityAboutBinding
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import unnamed.ClickActionListener
import unnamed.span

class AboutActivity : BaseActivity<BaseViewModel<*>, ActivityAboutBinding>() {



    override fun initView() {
        ImmersionBar.with(this).apply {
            titleBar(R.id.title_bar)
            statusBarDarkFont(true)
            init()
        }
        findViewById<ImageView>(com.bnnshortvideo.flash.R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_title).text = "关于我们"

        // The version is fixed text here and is not read from the installed package.
        mDataBinding.tvVersion.text = "1.0.9"

        mDataBinding.tvChannel.text = "${AppInfo.channel}"

        // The span builder returns styled text that combines the label with ProjectJsonConfig's
        // record number.
        mDataBinding.tvFillingNumber.text = span {
            span("备案号：" + ProjectJsonConfig.appIcpRecordNumber, YellowSpanStyle)
        }
        mDataBinding.tvFillingNumber.setOnClickListener(ClickActionListener(this, 6))


    }

    override fun getLayoutId(): Int {
        return com.bnnshortvideo.flash.R.layout.activity_about
    }

    /**
     * Left empty because this screen observes no data.
     */
    override fun initDataObserver() {

    }
}

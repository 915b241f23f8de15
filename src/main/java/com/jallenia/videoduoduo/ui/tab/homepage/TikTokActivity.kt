/*
 * Hosts a TikTokFragment that plays the videos passed in the intent. initView reads the list,
 * start index and data page from the extras and seeds the HomeViewModel's recommendVideoPage with
 * that page. It then adds the fragment along with a TikTokLoadListener built from this activity.
 * initDataObserver appends each recommendVideoData emission to that fragment. tikTokFragment is
 * lateinit, so it must be assigned in initView before recommendVideoData emits.
 */
package com.jallenia.videoduoduo.ui.tab.homepage

import com.bnnshortvideo.flash.R
import com.jallenia.callshow.bean.VideoBean
import com.jallenia.callshow.ui.tab.home.viewmodel.HomeViewModel
import com.jallenia.callshow.ui.video.ui.TikTokFragment
import com.jallenia.videoduoduo.ad.base.BusinessBaseActivity
import com.jallenia.videoduoduo.databinding.ActivityTiktokBinding
import com.gyf.immersionbar.ImmersionBar
import unnamed.TikTokLoadListener

class TikTokActivity : BusinessBaseActivity<HomeViewModel, ActivityTiktokBinding>() {

    companion object {
    }

    private lateinit var tikTokFragment : TikTokFragment

    private var videoList: ArrayList<VideoBean> = ArrayList<VideoBean>()
    private var videoIndex = 0
    private var dataPage = 0

    override fun initView() {
        ImmersionBar.with(this).apply {
            titleBar(com.jallenia.ad.R.id.title_bar)
            statusBarDarkFont(true)
        }.init()

        // Blanks the title bar text.
        findViewById<android.widget.TextView>(com.jallenia.ad.R.id.tv_title).text = ""
        // A missing "list" extra becomes an empty list, and index and page default to 0.
        videoList = intent.getParcelableArrayListExtra("list") ?: ArrayList()
        videoIndex = intent.getIntExtra("videoIndex", 0)
        dataPage = intent.getIntExtra("dataPage", 0)


        // The view model's page starts from the caller's page instead of its own value.
        mViewModel.recommendVideoPage = dataPage

        tikTokFragment = TikTokFragment.newInstance(
            videoIndex,
            videoList
        )

        // The listener holds this activity, so the fragment's load requests can reach it.
        tikTokFragment.setLoadDataListener( TikTokLoadListener(this))

        //显示
        supportFragmentManager.beginTransaction().add(R.id.fl_content, tikTokFragment).commitNowAllowingStateLoss()


        findViewById<android.widget.ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }


    }

    override fun getLayoutId(): Int = R.layout.activity_tiktok

    override fun initDataObserver() {
        mViewModel.recommendVideoData.observe(this) {
            // Each emission is added to the fragment's videos, always with false as the second
            // argument.
            tikTokFragment.addVideoData(
                it,
                false
            )
        }
    }


}

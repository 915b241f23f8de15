/*
 * Hosts a TikTokFragment child that plays recommended videos, feeding it from HomeViewModel and
 * passing its playback events on to playState. initVar restores a saved page number while
 * PageTimeChecker accepts its save time. initView sets up pull-to-refresh and then adds the child.
 * A pull requests data with isRefresh true, and the child's loadMore callback requests it with
 * isRefresh false. The observer stops the spinner and hands each emitted list to the child
 * together with isRefresh.
 */
package com.jallenia.callshow.ui.tab.home.ui

import android.os.Bundle
import android.text.TextUtils
import com.bnnshortvideo.flash.R
import com.jallenia.callshow.ui.tab.home.viewmodel.HomeViewModel
import com.jallenia.callshow.ui.video.ui.TikTokFragment
import com.jallenia.videoduoduo.ad.base.BaseLazyFragment
import com.jallenia.videoduoduo.databinding.FragmentRecommendVideoBinding
import unnamed.AppPreferences
import unnamed.PageTimeChecker
import unnamed.PlayStateListener
import unnamed.UnaryFunction

class RecommendVideoFragment(private val playState: PlayStateListener = defaultListener) :
    BaseLazyFragment<HomeViewModel, FragmentRecommendVideoBinding>() {

    private var currentWatchDuration = 0

    private var isRefresh = true

    /**
     * Assigned in initTikTokFragment and used by the data observer.
     */
    private lateinit var tikTokFragment: TikTokFragment

    private fun initTikTokFragment() {
        // The listener is attached before the child is added, so callbacks from the child already
        // reach this fragment.
        tikTokFragment = TikTokFragment.newInstance()
        tikTokFragment.setLoadDataListener(object : TikTokFragment.LoadDataListener {
            override fun loadMore() {
                // Set to false before lazyLoadData, so getRecommendVideos is asked for a further
                // page.
                isRefresh = false
                lazyLoadData()
            }

            override fun tiktokCompleted() {
                playState.onComplete()
            }

            override fun tiktokPause() {
                playState.onPause()
            }

            override fun tiktokResume() {
                playState.onResume()
            }
        })
        // commitNowAllowingStateLoss commits at once, so the child is in fl_container when
        // initView returns.
        childFragmentManager.beginTransaction().add(R.id.fl_container, tikTokFragment)
            .commitNowAllowingStateLoss()
    }

    override fun initVar() {
        // Same "page:saveTime" parsing as ClassVideoFragment: for "5:2000", page 5 is applied only
        // if isValid(2000) is true.
        val pageData = AppPreferences.getString("recommend_video_page_data", "") as String
        if (TextUtils.isEmpty(pageData)) {
            //为空
        } else {
            //不为空的话,判断下保存时间是否有效
            val pageInfo = pageData.split(":")
            val pageNum = pageInfo[0].toInt()
            val saveTime = pageInfo[1].toLong()
            if (PageTimeChecker.isValid(saveTime)) {
                mViewModel.recommendVideoPage = pageNum
            }
        }
        initVideoTimer()
    }

    override fun initView() {
        mDataBinding.swipeRefreshLayout.setColorSchemeResources(
            android.R.color.holo_red_dark
        )
        //布局刷新的监听事件
        mDataBinding.swipeRefreshLayout.setOnRefreshListener {
            // A pull asks for a fresh list.
            isRefresh = true
            lazyLoadData()
            //2秒后停止刷新动画
            mDataBinding.swipeRefreshLayout.postDelayed({
                // The spinner is hidden after 2000 ms even if no data has come, or earlier if the
                // observer runs first.
                mDataBinding.swipeRefreshLayout.isRefreshing = false
            }, 2000)
        }

        initTikTokFragment()
    }

    private fun initVideoTimer() {}

    override fun getLayoutId(): Int = R.layout.fragment_recommend_video

    override fun initDataObserver() {
        //视频回调
        mViewModel.recommendVideoData.observe(this) {
            mDataBinding.swipeRefreshLayout.isRefreshing = false
            // isRefresh is read when the data arrives, so it holds the value set by the most
            // recent pull or loadMore.
            tikTokFragment.addVideoData(it, isRefresh)
        }
    }

    override fun lazyLoadData() {
        mViewModel.getRecommendVideos(isRefresh)
    }

    /**
     * Because the constructor parameter has a default, Kotlin also generates the no-arg
     * constructor that the system uses to restore the fragment. A restored one reports to
     * defaultListener.
     */
    companion object {
        //默认监听器,不做任何处理
        val defaultListener = object : PlayStateListener {
            override fun onComplete() {}
            override fun onPause() {}
            override fun onResume() {}
        }

        /**
         * The Bundle is empty, so playState is held only through the constructor.
         */
        fun newInstance(playState: PlayStateListener): RecommendVideoFragment {
            val fragment = RecommendVideoFragment(playState)
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        /** The video-data observer's step (FragmentRouteObserver 0): the new data goes to [callback]. */
        @JvmStatic
        fun observeVideoData(callback: UnaryFunction<Any?, Any?>, data: Any?) = callback.invoke(data)
    }
}

/*
 * Shows recommended videos from HomeViewModel.recommendVideoData as a two-column grid with
 * pull-to-refresh and load-more. initVar restores a saved page number from preferences while
 * PageTimeChecker still accepts its save time, so the view model resumes paging from there. A
 * refresh or load-more sets isRefresh and calls lazyLoadData, which asks the view model for
 * videos; the observer then ends both loading indicators, reports onDPClientShow to playState and
 * fills the adapter. Tapping a cell opens TikTokActivity with the current list, the tapped index
 * and the page, and TikTok events received on the main thread go on to playState or update the
 * page.
 */
package com.jallenia.callshow.ui.tab.home.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.bnnshortvideo.flash.R
import com.bytedance.sdk.dp.IDPGridListener
import com.jallenia.callshow.bean.VideoBean
import com.jallenia.callshow.ui.tab.home.viewmodel.HomeViewModel
import com.jallenia.videoduoduo.ad.base.BaseLazyFragment
import com.jallenia.videoduoduo.databinding.FragmentClassVideoBinding
import com.jallenia.videoduoduo.event.TikTokEvent
import com.jallenia.videoduoduo.event.TikTokStatus
import com.jallenia.videoduoduo.ui.tab.homepage.RecommendVideoAdapter
import com.jallenia.videoduoduo.ui.tab.homepage.TikTokActivity
import com.brivodor.everyday.decoration.GridDividerItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppPreferences
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener as LoadMoreListener
import unnamed.PageTimeChecker
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener as RefreshListener
import unnamed.dp

/**
 * Description:视频网格列表界面
 */
class ClassVideoFragment(private val playState: IDPGridListener = defaultListener) :
    BaseLazyFragment<HomeViewModel, FragmentClassVideoBinding>(),
    RefreshListener, LoadMoreListener{

    /**
     * True for pull-to-refresh and false for load-more; lazyLoadData passes it to
     * getRecommendVideos.
     */
    private var isRefresh = true

    /**
     * Assigned in initView and used by the data observer, so it has to be set before the first
     * list is delivered.
     */
    private lateinit var adapter: RecommendVideoAdapter

    companion object{
        //默认监听器,不做任何处理
        val defaultListener = object : IDPGridListener() {
            override fun onDPClientShow(map: Map<String, Any>?) {
            }

            override fun onDPGridItemClick(map: Map<String, Any>?) {
            }

            override fun onDPRefreshFinish() {
            }

        }

        /**
         * The Bundle is empty, so playState reaches the fragment only through the constructor.
         */
        fun newInstance(playState: IDPGridListener): ClassVideoFragment  {
            val fragment = ClassVideoFragment(playState)
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initVar() {
        // The stored value has the form "page:saveTime"; for example "3:1000" splits into ["3",
        // "1000"], and page 3 is restored only if isValid(1000) is true.
        val pageData = AppPreferences.getString("recommend_video_page_data", "") as String
        if (TextUtils.isEmpty(pageData)) {
            //为空
        } else {
            //不为空的话,判断下保存时间是否有效
            val pageInfo = pageData.split(":")
            // A value without ':' makes pageInfo[1] throw, and non-numeric parts make toInt or
            // toLong throw.
            val pageNum = pageInfo[0].toInt()
            val saveTime = pageInfo[1].toLong()
            // When the save time is no longer valid, recommendVideoPage keeps the view model's own
            // value.
            if (PageTimeChecker.isValid(saveTime)) {
                mViewModel.recommendVideoPage = pageNum
            }
        }
        initVideoTimer()
    }

    override fun initView() {
        // The span count of 2 here matches the span count of 2 given to GridDividerItemDecoration
        // below.
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        // 添加Divider
        val itemDecoration = GridDividerItemDecoration(2, 5.dp, 5.dp)
        mDataBinding.recyclerView.addItemDecoration(itemDecoration)

        // The fragment itself implements both listeners, which route to onRefresh and onLoadMore.
        mDataBinding.refreshLayout.setOnRefreshListener(this)
        mDataBinding.refreshLayout.setOnLoadMoreListener(this)

        adapter = RecommendVideoAdapter()

        adapter.setOnItemClickListener { _, _, position ->
            //打开视频播放页
            val context = requireContext()
            // The activity gets the whole list the grid shows, or an empty list when the LiveData
            // has no value yet, with position as the index into it.
            val list = mViewModel.recommendVideoData.value as ArrayList<VideoBean>? ?: arrayListOf()
            val dataPage = mViewModel.recommendVideoPage
            val intent = Intent(context, TikTokActivity::class.java)
            intent.putParcelableArrayListExtra("list", list)
            intent.putExtra("videoIndex", position)
            // The current page goes along so the player screen can keep paging from where the grid
            // is.
            intent.putExtra("dataPage", dataPage)
            context.startActivity(intent)
        }
        mDataBinding.recyclerView.adapter = adapter

        //自动刷新
        mDataBinding.refreshLayout.autoRefresh()

    }

    private fun initVideoTimer() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_class_video

    override fun initDataObserver() {
        //视频回调
        mViewModel.recommendVideoData.observe(this) {
            // Both indicators are closed whichever request produced the data.
            mDataBinding.refreshLayout.finishRefresh()
            mDataBinding.refreshLayout.finishLoadMore()
            playState.onDPClientShow(emptyMap())
            // setList replaces the adapter contents with the emitted list.
            adapter.setList(it)
        }
    }

    override fun lazyLoadData() {
        mViewModel.getRecommendVideos(isRefresh)
    }


    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        isRefresh = true
        lazyLoadData()
    }

    /**
     * 上拉加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isRefresh = false
        lazyLoadData()
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * 接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTikTokEvent(tiktokEvent: TikTokEvent) {
        // Playback statuses are forwarded to playState with empty maps, and statuses not listed
        // are ignored.
        when (tiktokEvent.status) {
            TikTokStatus.PLAY -> {
                playState.onDPVideoContinue(emptyMap())
            }
            TikTokStatus.PAUSE -> {
                playState.onDPVideoPause(emptyMap())
            }
            TikTokStatus.LOAD_MORE -> {
                // Data of 4 sets the page to 4, while data that is not an Int, such as "4", leaves
                // the page unchanged.
                mViewModel.recommendVideoPage =
                    tiktokEvent.data as? Int ?: mViewModel.recommendVideoPage
            }
            TikTokStatus.COMPLETED -> {
                playState.onDPVideoCompletion(emptyMap())
            }
            else -> {

            }
        }
    }


}

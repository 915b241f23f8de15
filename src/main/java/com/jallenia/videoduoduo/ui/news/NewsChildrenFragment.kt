/*
 * Shows one news category as a list with pull-to-refresh and load-more, driven by the shared view
 * model's per-category model at newsModels[newsType - 1]. The category number comes from the
 * fragment arguments and picks which model is loaded and observed. A full load replaces the
 * adapter's list; a load-more result is appended to it.
 */
package com.jallenia.videoduoduo.ui.news

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bnnshortvideo.flash.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.videoduoduo.ad.base.BaseLazyFragment
import com.jallenia.videoduoduo.bean.MultiItemBean
import com.jallenia.videoduoduo.bean.NewsBean
import com.jallenia.videoduoduo.databinding.FragmentChildNewsBinding
import com.jallenia.videoduoduo.ui.news.activity.NewsDetailsActivity
import com.jallenia.videoduoduo.ui.news.adapter.NewsAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * @Description: 子news
 */
class NewsChildrenFragment : BaseLazyFragment<NewsEarnMoneyViewModel, FragmentChildNewsBinding>(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Putting the category in the arguments lets initView read it back after the fragment is
     * recreated.
     */
    companion object{
        fun newInstance(newsType: Int): NewsChildrenFragment {
            val fragment = NewsChildrenFragment()
            val args = Bundle()
            args.putInt("newsType", newsType)
            fragment.arguments = args
            return fragment
        }
    }

    private var mAdapter: NewsAdapter? = null
    private var refreshLayout: RefreshLayout? = null
    /**
     * Categories are numbered from 1, so category 1 uses newsModels[0].
     */
    private var newsType = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_child_news
    }

    /**
     * Uses whatever newsType holds when this runs, so it observes category 1's model if the
     * arguments have not been read yet.
     */
    override fun initDataObserver() {
        mViewModel.newsModels[newsType - 1].newsListData.observe(this) {
            if (it.isEmpty()) {
                mAdapter?.setEmptyView(R.layout.common_empty_layout)
            } else {
                mAdapter?.removeEmptyView()
            }
            mAdapter?.setList(it)
            // refreshLayout is set only in onRefresh and onLoadMore, so for the first load these
            // finish calls do nothing.
            refreshLayout?.finishRefresh()
            // Load-more is finished here only when the category model has set isLoadFinish.
            if (mViewModel.newsModels[newsType - 1].isLoadFinish) {
                refreshLayout?.finishLoadMore()
            }
        }
        mViewModel.newsModels[newsType - 1].loadMoreVideoDataLiveData.observe(this) {
            mAdapter?.addData(it)
            refreshLayout?.finishLoadMore()
        }
    }

    override fun initView() {
        // Falls back to 1 only when there are no arguments at all.
        newsType = arguments?.getInt("newsType") ?: 1
        // Page 1 is requested as soon as the view is set up.
        mViewModel.loadNewsList(1, newsType)
        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            mAdapter = NewsAdapter(mViewModel)
            adapter = mAdapter
        }
        mDataBinding.refreshLayout.apply {
            setEnableLoadMore(true)
            setOnRefreshListener(this@NewsChildrenFragment)
            setOnLoadMoreListener(this@NewsChildrenFragment)
        }
        mAdapter?.setOnItemClickListener(object: OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val itemData = adapter.getItem(position) as MultiItemBean<*, *>
                // Only items of type 1 open the details screen, which gets the news id as a
                // string.
                if (itemData.itemType == 1) {
                    startActivity(Intent(requireContext(), NewsDetailsActivity::class.java).apply {
                        putExtra("newsId", ((adapter.getItem(position) as MultiItemBean<*, *>).data as NewsBean).id.toString())
                    })
                }
            }
        })
    }

    override fun lazyLoadData() {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        val typeId = newsType
        // Clears the finished flag, then asks for the model's stored pageNum.
        mViewModel.newsModels[typeId -1].isLoadFinish = false
        mViewModel.loadNewsList(mViewModel.newsModels[typeId -1].pageNum, typeId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        val typeId = newsType
        // Refresh resets the page and ergodicPosition to 1 and reloads page 1.
        mViewModel.newsModels[typeId -1].pageNum = 1
        mViewModel.newsModels[typeId -1].ergodicPosition = 1
        mViewModel.loadNewsList(1, typeId)
    }

}

package com.jallenia.videoduoduo.ui.news

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.bean.MultiItemBean
import com.jallenia.videoduoduo.bean.NewsBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.InstanceCreator2

/**
 * The news list (news/getNewsList), page by page, for each news type: newsType n is
 * [newsModels][n - 1]. Rows are MultiItemBean items, 1 a NewsBean, 2 an ad slot after every
 * [AD_INTERVAL]th news of the list.
 */
class NewsEarnMoneyViewModel : BaseViewModel<InstanceCreator2<*>>() {

    /** The news types the app shows: 1, NewsActivity's list. */
    val newsModels = listOf(NewsModel())

    class NewsModel {
        /** The rows from page 1, in place of the shown ones. */
        val newsListData = MutableLiveData<List<MultiItemBean<*, *>>>()
        /** The rows of a later page, added below the shown ones (none once the last page is passed). */
        val loadMoreVideoDataLiveData = MutableLiveData<List<MultiItemBean<*, *>>>()
        /** The page the next load-more asks for. */
        var pageNum = 1
        /** Set once a page came back empty: the list holds every news. */
        var isLoadFinish = false
        /** The number of the next news in the whole list, counting from 1, which places the ad slots. */
        var ergodicPosition = 1
    }

    fun loadNewsList(page: Int, type: Int) {
        val model = newsModels[type - 1]
        launch({ execute { getApi().getNewsList(hashMapOf("page" to page, "type" to type)) } }, { result ->
            if (result !is Result.Success) return@launch
            val rows = ArrayList<MultiItemBean<*, *>>()
            for (news in result.data.list) {
                rows.add(MultiItemBean<NewsBean, Unit>(1, news))
                if (model.ergodicPosition++ % AD_INTERVAL == 0) rows.add(MultiItemBean<NewsBean?, Unit>(2, null))
            }
            model.pageNum = page + 1
            model.isLoadFinish = rows.isEmpty()
            if (page == 1) model.newsListData.value = rows else model.loadMoreVideoDataLiveData.value = rows
        })
    }

    companion object {
        const val AD_INTERVAL = 5
    }
}

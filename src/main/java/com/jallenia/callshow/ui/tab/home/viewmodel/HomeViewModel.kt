package com.jallenia.callshow.ui.tab.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.callshow.bean.VideoBean
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.InstanceCreator2

/**
 * The own video grid and player used when the content SDK's feed is not there: the page reached
 * and each page of recommended videos. The first commit names no server call that lists videos,
 * so every page comes back empty.
 */
class HomeViewModel : BaseViewModel<InstanceCreator2<*>>() {
    val recommendVideoData = MutableLiveData<List<VideoBean>>()
    var recommendVideoPage = 1

    /** A refresh starts again at page 1; otherwise the next page is asked for. */
    fun getRecommendVideos(isRefresh: Boolean) {
        recommendVideoPage = if (isRefresh) 1 else recommendVideoPage + 1
        recommendVideoData.value = ArrayList()
    }
}

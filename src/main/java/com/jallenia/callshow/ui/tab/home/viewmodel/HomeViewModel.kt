package com.jallenia.callshow.ui.tab.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.callshow.bean.VideoBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.AppPreferences
import unnamed.InstanceCreator2

/**
 * The own video grid and player used when the content SDK's feed is not there: the page reached
 * and each page of recommended videos.
 */
class HomeViewModel : BaseViewModel<InstanceCreator2<*>>() {
    val recommendVideoData = MutableLiveData<List<VideoBean>>()
    var recommendVideoPage = 0

    /**
     * Asks for the page after the one reached (set at once, so callers read the new page), and keeps
     * it as "page:saveTime" in recommend_video_page_data, where the screens take it up again today.
     * Whether the screens replace or append the page is their [isRefresh].
     */
    fun getRecommendVideos(isRefresh: Boolean) {
        val page = ++recommendVideoPage
        launch({ execute { getApi().getRecommendVideos(hashMapOf<String, Any?>("page" to page)) } }, {
            if (it is Result.Success) {
                AppPreferences.putString("recommend_video_page_data", "$page:${System.currentTimeMillis()}")
                recommendVideoData.value = it.data
            } else if (recommendVideoPage == page) {
                recommendVideoPage = page - 1
            }
        })
    }
}

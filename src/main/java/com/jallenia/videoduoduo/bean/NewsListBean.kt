package com.jallenia.videoduoduo.bean

/** A page of news (news/getNewsList). */
data class NewsListBean(
    var list: List<NewsBean> = ArrayList()
)

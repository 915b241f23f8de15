package com.jallenia.videoduoduo.bean

/** A news item. */
data class NewsBean(
    var id: String = "",
    var image: String = "",
    var title: String = "",
    var brief: String = ""
)

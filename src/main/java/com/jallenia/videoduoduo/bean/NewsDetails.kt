package com.jallenia.videoduoduo.bean

/** A news article (news/getNewsDetail). */
data class NewsDetails(
    var content: String = ""
)

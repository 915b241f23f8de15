package com.jallenia.videoduoduo.bean

/** Whether the online-earning pages show (common/appConfig). */
data class ShowOnlineEarningBean(
    var showOnlineEarning: Int = 0
)

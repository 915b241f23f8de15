package com.jallenia.videoduoduo.bean

/** The user's real-name data (center/getRealInfo). */
data class RealNameBean(
    var realName: String = "",
    var idCardNo: String = "",
    var mobile: String = ""
)

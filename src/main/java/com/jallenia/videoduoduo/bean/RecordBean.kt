package com.jallenia.videoduoduo.bean

/** A withdrawal record line. */
data class RecordBean(
    var createTime: String = "",
    var money: String = "",
    var withdrawStatus: Int = 0,
    var uniqueCode: String = ""
)

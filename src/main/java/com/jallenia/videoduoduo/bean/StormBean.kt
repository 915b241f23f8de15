package com.jallenia.videoduoduo.bean

/** The remove-red (storm) progress. */
data class StormBean(
    var continuityNumber: Int = 0
)

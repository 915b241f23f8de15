package com.jallenia.videoduoduo.bean

/** The flip-the-red-packet state (getPrizeInfo). */
data class FlipCardModel(
    var remainingDraws: Int = 0,
    var rewardCount: Int = 0,
    var message: String = ""
)

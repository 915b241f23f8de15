package com.jallenia.videoduoduo.bean

/** A new-user welfare step. */
data class NewUserWelfareBean(
    var receiveStatus: Int = 0,
    var rewardPoint: Int = 0,
    var seeVideoTime: Int = 0
)

package com.jallenia.videoduoduo.bean

/** A medal and its reward. */
data class MedalBean(
    var title: String = "",
    var rewardPoint: Int = 0,
    var receiveStatus: Int = 0,
    var icon: String = "",
    var iconGrey: String = "",
    var maxProgress: Int = 0
)

package com.jallenia.videoduoduo.bean

/** A reward with a daily limit and the new balance. */
data class LimitReceivePointBean(
    var pointInfo: PointInfoBean = PointInfoBean(),
    var receivePoint: Int = 0,
    var nextReceive: Int = 0
)

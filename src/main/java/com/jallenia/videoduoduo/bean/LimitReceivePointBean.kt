package com.jallenia.videoduoduo.bean

/** A reward with a daily limit; [pointInfo] holds the new balance and the reward's double secret. */
data class LimitReceivePointBean(
    var pointInfo: ReceiveGoldData = ReceiveGoldData(),
    var receivePoint: Int = 0,
    var nextReceive: Int = 0
)

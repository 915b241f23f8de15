package com.jallenia.videoduoduo.bean

/** A scratch-card winner shown in the banner (common/getWinUsers). */
data class GuaGuaUserBean(
    var nickname: String = "",
    var headimgurl: String = "",
    var money: String = ""
)

package com.jallenia.videoduoduo.bean

/** The withdrawal rules (HTML text). */
data class RuleBean(
    var text: String = ""
)

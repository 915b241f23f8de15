package com.jallenia.videoduoduo.model

/** Where a floating reward sits; key is what the server and the preferences store. */
enum class EnumPosition(val key: String) {
    SeeVideo2("1"), SeeVideo5("2"), SeeVideo10("3"), Other("4")
}

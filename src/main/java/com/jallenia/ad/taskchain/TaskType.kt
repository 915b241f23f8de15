package com.jallenia.ad.taskchain

/** The steps of the main screen's start chain: interstitials the chain shows, and the app's own. */
enum class TaskType {
    PRIVACY, INTERSTITIAL_1, INTERSTITIAL_2, INTERSTITIAL_3, CUSTOM_1, CUSTOM_2, CUSTOM_3
}

package com.jallenia.videoduoduo.event

/** Asks the main screen to show a tab. */
class ChangeTabEvent(val index: Int)

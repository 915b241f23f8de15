package com.jallenia.videoduoduo.event

/** The app went to the background or came back. */
class AppStatusChangedEvent(val isBackground: Boolean)

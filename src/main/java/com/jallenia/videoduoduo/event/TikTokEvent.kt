package com.jallenia.videoduoduo.event

/** What the full-screen player did; data is the page for LOAD_MORE. */
class TikTokEvent(val status: TikTokStatus, val data: Any? = null)

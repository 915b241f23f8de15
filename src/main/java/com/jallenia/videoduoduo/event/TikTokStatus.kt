package com.jallenia.videoduoduo.event

/** The full-screen player's states. */
enum class TikTokStatus { PLAY, PAUSE, LOAD_MORE, COMPLETED }

package com.jallenia.videoduoduo.event

/** Sign-in reached its limit. */
class SignLimitEvent

package com.jallenia.videoduoduo.event

/** Asks the main screen to sign in. */
class RequestSignInEvent

package com.jallenia.videoduoduo.event

/** Asks the main screen to sign in; startAgreement runs afterwards, isWall shows an ad first. */
class SignEvent(val startAgreement: (() -> Unit)?, val isWall: Boolean)

package com.jallenia.videoduoduo.event

/** A login (0 WeChat, 1 SMS/guest, 2 one-click) or a logout (-1). */
class LoginSuccessEvent(val isReactiveLogin: Int)

package unnamed

/** What the class and recommend video lists report about their player. */
interface PlayStateListener {
    fun onComplete()
    fun onPause()
    fun onResume()
}

/** What ShortVideoFragment hears from the video feeds; a resume is a continue. */
interface PlayStatusListener : PlayStateListener {
    fun onPlay()
    fun onVideoContinue()
    fun onChange()
    fun onADComplete()
    override fun onResume() = onVideoContinue()
}

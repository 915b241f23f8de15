package unnamed

import com.bytedance.sdk.dp.IDPDrawListener

/** Passes the content SDK's full-screen feed events on to the app's PlayStatusListener. */
class DrawListenerWrapper(private val listener: PlayStatusListener) : IDPDrawListener() {
    override fun onDPPageChange(position: Int) = listener.onChange()

    override fun onDPVideoPlay(map: MutableMap<String, Any>?) = listener.onPlay()

    override fun onDPVideoPause(map: MutableMap<String, Any>?) = listener.onPause()

    override fun onDPVideoContinue(map: MutableMap<String, Any>?) = listener.onVideoContinue()

    override fun onDPVideoCompletion(map: MutableMap<String, Any>?) = listener.onComplete()
}

package com.jallenia.callshow.view.video

import android.graphics.Bitmap
import android.view.View
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.render.IRenderView

/**
 * The full-screen feed's render view: a portrait video fills the screen (center crop), any other
 * keeps its own shape; everything else is the wrapped view's.
 */
class TikTokRenderView(private val proxy: IRenderView) : IRenderView {
    override fun attachToPlayer(player: AbstractPlayer) = proxy.attachToPlayer(player)

    override fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        if (videoWidth > 0 && videoHeight > 0) {
            proxy.setVideoSize(videoWidth, videoHeight)
            proxy.setScaleType(
                if (videoHeight > videoWidth) VideoView.SCREEN_SCALE_CENTER_CROP else VideoView.SCREEN_SCALE_DEFAULT
            )
        }
    }

    override fun setVideoRotation(degree: Int) = proxy.setVideoRotation(degree)

    override fun setScaleType(scaleType: Int) {}

    override fun getView(): View = proxy.view

    override fun doScreenShot(): Bitmap = proxy.doScreenShot()

    override fun release() = proxy.release()
}

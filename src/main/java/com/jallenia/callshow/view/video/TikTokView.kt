package com.jallenia.callshow.view.video

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import xyz.doikki.videoplayer.player.VideoView

/** A page of the own full-screen feed; a tap on it pauses or resumes the [player] it holds. */
class TikTokView(context: Context) : FrameLayout(context) {
    var player: VideoView? = null

    companion object {
        fun onViewClicked(view: TikTokView, v: View) {
            val player = view.player ?: return
            if (player.isPlaying) player.pause() else player.resume()
        }
    }
}

/*
 * Factory that gives the player a TikTokRenderView wrapping a fresh TextureRenderView for each
 * createRenderView call. The companion create() just returns a new factory, ready to pass where a
 * RenderViewFactory is expected.
 */
package com.jallenia.callshow.view.video

import android.content.Context

import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.render.RenderViewFactory

import xyz.doikki.videoplayer.render.TextureRenderView

class TikTokRenderViewFactory : RenderViewFactory() {
    override fun createRenderView(context: Context): IRenderView {
        return TikTokRenderView(TextureRenderView(context))
    }

    companion object {
        fun create(): TikTokRenderViewFactory {
            return TikTokRenderViewFactory()
        }
    }
}

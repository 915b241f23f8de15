package com.jallenia.videoduoduo.ui.news.activity

import android.content.Intent
import backend.BackendServer
import com.jallenia.videoduoduo.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewsDetailsActivityTest {

    /** J20: the detail screen shows the news body the server sends; leaving before a minute warns the reader. */
    @Test
    fun detailShowsTheNewsAndLeavingEarlyWarns() {
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity::class.java).putExtra("newsId", "3")
        val controller = Robolectric.buildActivity(NewsDetailsActivity::class.java, intent).setup()
        val content = controller.get().binding.tvContent
        idleUntil { "第3条新闻的正文" in content.text }
        assertTrue(content.text.contains("今日资讯第3条"))
        assertTrue(content.text.contains("第3条新闻的正文"))

        controller.pause().stop().destroy()
        assertEquals("需要浏览一分钟才能获取奖励哦", ShadowToast.getTextOfLatestToast())
    }
}

package com.jallenia.videoduoduo.ui.news.activity

import android.content.Intent
import backend.BackendServer
import com.jallenia.videoduoduo.guestOnBackend
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.net.getApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewsDetailsActivityTest {

    /** The detail screen shows the news body the server sends; leaving before a minute warns the reader. */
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

    /** A full minute of reading pays the reading reward and leaving then warns no more. */
    @Test
    fun aFullMinuteOfReadingPaysTheReward() {
        guestOnBackend()
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity::class.java).putExtra("newsId", "3")
        val controller = Robolectric.buildActivity(NewsDetailsActivity::class.java, intent).setup()
        idleUntil { controller.get().currentSecond < 60 }
        controller.get().currentSecond = 1 // 59 of the 60 seconds read
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("阅读奖励+300金币", ShadowToast.getTextOfLatestToast())
        // The server counts the read on the day's news task (type 4).
        val tasks = runBlocking { getApi().getEarnPointInfo(HashMap()) }.data!!.pointDailyTaskList
        assertEquals(1, tasks.first { it.type == 4 }.completeNumber)

        ShadowToast.reset()
        controller.pause().stop().destroy()
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}

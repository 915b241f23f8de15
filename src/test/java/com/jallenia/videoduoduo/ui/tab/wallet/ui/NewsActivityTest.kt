package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.bean.TaskCenterData
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.ui.news.NewsChildrenFragment
import com.jallenia.videoduoduo.ui.news.activity.NewsDetailsActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsActivityTest {

    /** Opens the screen as its wallet task would (extra item), on the backend stand-in, and checks its title. */
    private fun <T : FragmentActivity> open(screen: Class<T>, taskType: Int, title: String): T {
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        val task = TaskCenterData.PointDailyTask().apply { type = taskType }
        val intent = Intent(RuntimeEnvironment.getApplication(), screen).putExtra("item", task)
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        assertEquals(title, activity.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text.toString())
        return activity
    }

    /** 看新闻 lists the server's news with an ad slot after every fifth, loads the next page on a pull-up, and a tapped news opens its detail. */
    @Test
    fun newsListPagesAndOpensATappedNews() {
        val activity = open(NewsActivity::class.java, 4, "看新闻")
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Page 1: ten news, an ad slot after the fifth and the tenth.
        assertEquals(12, list.adapter!!.itemCount)
        assertEquals(2, list.adapter!!.getItemViewType(5))

        // The user pulls the list up: the refresh layout tells its load-more listener, the fragment.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fl_container) as NewsChildrenFragment
        fragment.onLoadMore(list.parent as SmartRefreshLayout)
        idleUntil { list.adapter!!.itemCount > 12 }
        assertEquals(24, list.adapter!!.itemCount)

        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("今日资讯第2条", row.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text.toString())
        row.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NewsDetailsActivity::class.java.name, started.component!!.className)
        assertEquals("2", started.getStringExtra("newsId"))
    }

    /** 看小说 opens on the shared news layout with its page in fl_novel. */
    @Test
    fun novelScreenOpens() {
        val activity = open(NovelActivity::class.java, 5, "看小说")
        assertNotNull(activity.supportFragmentManager.findFragmentById(R.id.fl_novel))
    }
}

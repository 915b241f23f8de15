/*
 * Runs MainActivity against the local BackendServer as a guest whose "isBlack" preference is "1".
 * Each test waits for the video tab's ClassVideoFragment grid to list a page of six videos, taps
 * one, and builds TikTokActivity from the intent the tap started. Robolectric's media player
 * reports every data source it prepares into played, so the checks can tell which URL is playing.
 * The first test checks that the tapped video plays on its own page. The second scrolls the player
 * near the end of its list and checks that a further page of six is appended, plays, and leaves
 * the grid's view model on the same page number.
 */
package com.jallenia.callshow.ui.tab.home.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bnnshortvideo.flash.R
import com.jallenia.callshow.bean.VideoBean
import com.jallenia.videoduoduo.guestOnBackend
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.ui.main.MainActivity
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment
import com.jallenia.videoduoduo.ui.tab.homepage.TikTokActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.AppPreferences
import xyz.doikki.videoplayer.player.VideoView

@RunWith(RobolectricTestRunner::class)
class ClassVideoFragmentTest {

    /**
     * Data sources in the order the player prepared them, so last() is the most recent one.
     */
    private val played = ArrayList<DataSource>()
    /**
     * Set by tapVideo, so a test can compare the grid's view model with the player's.
     */
    private lateinit var grid: ClassVideoFragment

    /** A black-listed device (the ad server's answer, as AdBlackIdRequest stores it) gets the own videos. */
    @Before
    fun blackListedGuest() {
        guestOnBackend()
        AppPreferences.put("isBlack", "1")
        // Each prepared source is recorded and reported as a 15-second clip with no preparation
        // delay, so playback can start at once.
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(15_000, 0) }
    }

    /** Opens MainActivity, waits for the video tab's grid to list its videos, taps one and opens the player it starts. */
    private fun tapVideo(index: Int): Pair<ViewPager2, ArrayList<VideoBean>> {
        // setup() takes the activity through create, start and resume.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val video = main.supportFragmentManager.fragments.filterIsInstance<ShortVideoFragment>().single()
        // The grid is a child fragment of the video tab and may get its view only after the looper
        // has run, so it is polled for.
        idleUntil { video.childFragmentManager.fragments.any { it is ClassVideoFragment && it.view != null } }
        grid = video.childFragmentManager.fragments.filterIsInstance<ClassVideoFragment>().single()
        val list = grid.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // A view holder exists only once the server's list has arrived and been laid out.
        idleUntil { list.findViewHolderForAdapterPosition(index) != null }
        // Six items are one page from the server.
        assertEquals(6, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        // nextStartedActivity takes the intent the tap started and removes it from the queue.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(TikTokActivity::class.java.name, intent.component!!.className)
        // Building the player with the tap's intent hands it the extras, including the "list" that
        // is returned alongside the pager.
        val player = Robolectric.buildActivity(TikTokActivity::class.java, intent).setup().get()
        return player.findViewById<ViewPager2>(R.id.vp2) to intent.getParcelableArrayListExtra("list")!!
    }

    /** The grid lists the server's videos; a tapped one plays in TikTokActivity. */
    @Test
    fun gridListsTheServersVideosAndATappedOnePlays() {
        val (pager, videos) = tapVideo(1)
        idleUntil { pager.findVideoView()?.isPlaying ?: false }
        // The player opens on the tapped position, index 1.
        assertEquals(1, pager.currentItem)
        assertEquals(DataSource.toDataSource(videos[1].videoUrl), played.last())
        assertTrue(pager.findVideoView()!!.isPlaying)
        val page = pager.findVideoView()!!.parent as ViewGroup
        assertEquals(page.childCount - 1, page.indexOfChild(pager.findVideoView())) // drawn over the cover
    }

    /** Near the end of the player's list the next page is appended, and the grid goes on from that page too. */
    @Test
    fun thePlayerAppendsTheNextPageNearTheEnd() {
        val (pager, videos) = tapVideo(0)
        // Item 4 of 6 is two from the end.
        pager.currentItem = 4
        idleUntil { pager.adapter!!.itemCount > 6 }
        // The count is 12: the first 6 plus an appended page of 6.
        assertEquals(12, pager.adapter!!.itemCount)
        val before = played.size
        // Index 6 is the first video of the appended page.
        pager.currentItem = 6
        // The test waits for a new source to be prepared and for it to play.
        idleUntil { played.size > before && pager.findVideoView()?.isPlaying ?: false }
        // The URL that just played is in none of the first six videos, so it came from the
        // appended page.
        assertTrue(videos.none { DataSource.toDataSource(it.videoUrl) == played.last() })
        val player = pager.context as TikTokActivity
        assertEquals(player.viewModel.recommendVideoPage, grid.mViewModel.recommendVideoPage)
    }

    /**
     * Depth-first search that returns the first VideoView met, or null when the subtree holds
     * none.
     */
    private fun View.findVideoView(): VideoView? = when (this) {
        is VideoView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findVideoView() }
        else -> null
    }
}

/*
 * Shows videos one per page in a vertical pager. A single VideoView is moved into the selected
 * page, while the other pages show only their cover image. Both page selection and page attachment
 * lead to play, which releases the player, moves it and starts the new address. When the playing
 * page is one of the last two, the listener is asked for more. Completion, pause and play states
 * are forwarded to the listener.
 */
package com.jallenia.callshow.ui.video.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bnnshortvideo.flash.R
import com.bumptech.glide.Glide
import com.jallenia.callshow.bean.VideoBean
import com.jallenia.callshow.view.video.TikTokController
import com.jallenia.callshow.view.video.TikTokRenderViewFactory
import com.jallenia.callshow.view.video.TikTokView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import unnamed.ClickHandler

/**
 * The own full-screen feed: a vertical pager of videos; the page in view plays, the others show
 * their cover. Nearing the end asks the listener for more; playback states go to the listener.
 */
class TikTokFragment : Fragment(R.layout.fragment_tiktok) {

    interface LoadDataListener {
        fun loadMore()
        fun tiktokCompleted()
        fun tiktokPause()
        fun tiktokResume()
    }

    private var listener: LoadDataListener? = null
    private val videos = ArrayList<VideoBean>()
    private var videoView: VideoView? = null
    private var pager: ViewPager2? = null
    /**
     * Index of the page holding the player. -1 means none, so any page may start.
     */
    private var current = -1

    fun setLoadDataListener(listener: LoadDataListener) {
        this.listener = listener
    }

    /** A refresh replaces the list, otherwise the page is appended. */
    fun addVideoData(list: List<VideoBean>, isRefresh: Boolean) {
        if (isRefresh) videos.clear()
        videos.addAll(list)
        // Before onViewCreated the pager is null and the list is only kept; onViewCreated then
        // builds the adapter on it.
        pager?.adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Arguments fill the list only when addVideoData has not already done so.
        if (videos.isEmpty()) arguments?.getParcelableArrayList<VideoBean>("list")?.let { videos.addAll(it) }
        val player = VideoView(requireContext())
        player.setVideoController(TikTokController(requireContext()))
        player.setRenderViewFactory(TikTokRenderViewFactory.create())
        player.setLooping(false)
        player.addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                when (playState) {
                    VideoView.STATE_PLAYBACK_COMPLETED -> listener?.tiktokCompleted()
                    VideoView.STATE_PAUSED -> listener?.tiktokPause()
                    VideoView.STATE_PLAYING -> listener?.tiktokResume()
                }
            }
        })
        videoView = player
        pager = view.findViewById<ViewPager2>(R.id.vp2).apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = PageAdapter()
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) = play(position)
            })
            // getInt gives 0 when no index was passed. If the selected page has no holder yet,
            // onViewAttachedToWindow starts it instead.
            setCurrentItem(arguments?.getInt("index") ?: 0, false)
        }
    }

    private fun play(position: Int) {
        val player = videoView ?: return
        // Selecting the page that is already playing does nothing, and out-of-range positions are
        // ignored.
        if (position == current || position !in videos.indices) return
        // A page not laid out yet plays when it is attached (onViewAttachedToWindow).
        val page = (pager?.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(position) as? PageHolder ?: return
        // current changes only once a holder exists, so a missed page can still be played later.
        current = position
        // The one player is stopped and taken off its old page before it joins the new page above
        // the cover. The old page's player is cleared so that taps there do nothing.
        player.release()
        (player.parent as? TikTokView)?.let { it.removeView(player); it.player = null }
        page.frame.addView(player)
        page.frame.player = player
        player.setUrl(videos[position].videoUrl)
        player.start()
        // With 10 videos, pages 8 and 9 each call loadMore.
        if (position >= videos.size - 2) listener?.loadMore()
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView?.resume()
    }

    /**
     * Resetting current lets a rebuilt view start its first page again.
     */
    override fun onDestroyView() {
        videoView?.release()
        videoView = null
        current = -1
        super.onDestroyView()
    }

    private class PageHolder(val frame: TikTokView, val cover: ImageView) : RecyclerView.ViewHolder(frame)

    private inner class PageAdapter : RecyclerView.Adapter<PageHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val frame = TikTokView(parent.context)
            frame.setOnClickListener(ClickHandler(frame, 2))
            frame.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val cover = ImageView(parent.context)
            cover.scaleType = ImageView.ScaleType.CENTER_CROP
            // The cover is added first, so the player that play adds later draws over it.
            frame.addView(cover, FrameLayout.LayoutParams(-1, -1))
            return PageHolder(frame, cover)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            Glide.with(holder.cover).load(videos[position].coverImgUrl).into(holder.cover)
        }

        /**
         * Handles the page in view having no holder when it was selected. Posting waits until the
         * attach finishes before play looks the holder up.
         */
        override fun onViewAttachedToWindow(holder: PageHolder) {
            val position = holder.bindingAdapterPosition
            if (position == pager?.currentItem && current != position) holder.frame.post { play(position) }
        }

        override fun getItemCount() = videos.size
    }

    companion object {
        /**
         * Starts with no videos; the list then arrives through addVideoData.
         */
        fun newInstance() = TikTokFragment()

        fun newInstance(index: Int, list: ArrayList<VideoBean>) = TikTokFragment().apply {
            arguments = Bundle().apply {
                putInt("index", index)
                putParcelableArrayList("list", list)
            }
        }
    }
}

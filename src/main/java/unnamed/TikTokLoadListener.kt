/*
 * Relays playback callbacks from the video fragment as TikTokEvent posts on the default
 * EventDispatcher, mapping completed, pause and resume to the COMPLETED, PAUSE and PLAY statuses.
 */
package unnamed

import com.jallenia.callshow.ui.video.ui.TikTokFragment
import com.jallenia.videoduoduo.event.TikTokEvent
import com.jallenia.videoduoduo.event.TikTokStatus
import com.jallenia.videoduoduo.ui.tab.homepage.TikTokActivity

class TikTokLoadListener(val activity: TikTokActivity) :
    TikTokFragment.LoadDataListener {
    override fun loadMore() {
        // Requests the next page first, then posts LOAD_MORE carrying recommendVideoPage as read
        // after getRecommendVideos returns.
        activity.viewModel.getRecommendVideos(true)
        EventDispatcher.getDefault().post(
            TikTokEvent(
                TikTokStatus.LOAD_MORE,
                activity.viewModel.recommendVideoPage
            )
        )
    }

    /**
     * 播放完成
     */
    override fun tiktokCompleted() {
        EventDispatcher.getDefault().post(TikTokEvent(TikTokStatus.COMPLETED))
    }

    override fun tiktokPause() {
        EventDispatcher.getDefault().post(TikTokEvent(TikTokStatus.PAUSE))
    }

    override fun tiktokResume() {
        EventDispatcher.getDefault().post(TikTokEvent(TikTokStatus.PLAY))
    }
}

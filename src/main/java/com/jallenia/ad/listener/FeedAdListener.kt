package com.jallenia.ad.listener

import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd

/** Told when a feed ad is loaded: a network ad, or the module's own local feed view. */
interface FeedAdListener {
    fun onSingleLoaded(ad: TTFeedAd) {}

    fun onLocalSingleLoaded(adView: View) {}
}

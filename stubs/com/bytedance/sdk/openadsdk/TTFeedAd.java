// Stand-in for the ad SDK's feed ad type (com.bytedance.sdk.openadsdk.TTFeedAd): the ad network
// is not here, so no such ad is ever loaded; only its view getter is named by the app.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTFeedAd {
    View getAdView();
}

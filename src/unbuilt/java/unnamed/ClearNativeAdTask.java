/*
 * Detaches the video play listener from the state's native ad and clears the reference; after
 * that, a second run does nothing.
 */
package unnamed;

import com.kwad.sdk.api.KsNativeAd;

public final class ClearNativeAdTask implements Runnable {
    
    public ClearNativeAdTask(NativeAdContainer.NativeAdState state) {
        holder = state;
    }
    
    public final NativeAdContainer.NativeAdState holder;
    
    @Override
    public final void run() {
        NativeAdContainer.NativeAdState state = holder;
        KsNativeAd ad = state.nativeAd;
        if (ad != null) {
            ad.setVideoPlayListener(null);
            state.nativeAd = null;
        }
    }
}

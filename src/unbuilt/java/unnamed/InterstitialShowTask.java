/*
 * Runnable that shows the holder's interstitial ad full screen in the given activity.
 */
package unnamed;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class InterstitialShowTask implements Runnable {

    public final InterstitialHolder adHolder;
    public final Activity activity;

    public InterstitialShowTask(InterstitialHolder adHolder, Activity activity) {
        this.adHolder = adHolder;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The ad is read from the holder only when the task runs, so an ad assigned after
        // construction is used; while none is set, the run does nothing.
        InterstitialHolder adHolder = this.adHolder;
        UnifiedInterstitialAD interstitialAD = adHolder.mInterstitialAD;
        if (interstitialAD != null) {
            interstitialAD.showFullScreenAD(activity);
        }
    }
}

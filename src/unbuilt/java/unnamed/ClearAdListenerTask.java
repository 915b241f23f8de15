/*
 * Runnable that detaches the interaction listener from the interstitial ad held by a dismiss
 * callback, then clears that reference, so a second run finds null and does nothing.
 */
package unnamed;

import com.kwad.sdk.api.KsInterstitialAd;

public final class ClearAdListenerTask implements Runnable {

    public final KsInterstitialHolder.DismissCallback dismissCallback;

    public ClearAdListenerTask(KsInterstitialHolder.DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final void run() {
        KsInterstitialAd ksInterstitialAd = dismissCallback.interstitialAd;
        if (ksInterstitialAd != null) {
            ksInterstitialAd.setAdInteractionListener(null);
            dismissCallback.interstitialAd = null;
        }
    }
}

/*
 * Runnable that logs the destroy, detaches the interaction listener from the loader's full-screen
 * video ad, and drops the loader's reference to that ad.
 */
package unnamed;

import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.kwad.sdk.api.KsFullScreenVideoAd;

import java.util.Objects;

public final class KsFullVideoDestroyer implements Runnable {
    public final KsFullVideoAdapter.KsFullVideoLoader loader;

    public KsFullVideoDestroyer(KsFullVideoAdapter.KsFullVideoLoader ksFullVideoLoader) {
        this.loader = ksFullVideoLoader;
    }

    @Override
    public final void run() {
        KsFullVideoAdapter.KsFullVideoLoader ksFullVideoLoader = this.loader;
        // A null loader fails here with NullPointerException before anything is logged.
        Objects.requireNonNull(ksFullVideoLoader);
        MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
        KsFullScreenVideoAd ksFullScreenVideoAd = ksFullVideoLoader.fullVideoAd;
        // Clearing the field after detaching makes a second run skip this block.
        if (ksFullScreenVideoAd != null) {
            ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
            ksFullVideoLoader.fullVideoAd = null;
        }
    }
}

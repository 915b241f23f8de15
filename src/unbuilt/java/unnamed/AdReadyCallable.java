/*
 * Answers an ad-readiness query by reading the holder's current ad at call time. It reports not
 * ready when no ad is held or when the ad says it is no longer valid.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

/**
 * Reports whether the held ad is loaded and still valid.
 */
public final class AdReadyCallable implements Callable<Object> {
    public final LiteAdHolder owner;
    public AdReadyCallable(LiteAdHolder owner){
        this.owner = owner;
    }

    @Override
    public Object call() {
        LiteAbstractAD ad = owner.ad;
        return (ad == null
                || !ad.isValid()) ? MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
                : MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }
}

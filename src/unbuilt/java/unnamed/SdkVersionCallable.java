/*
 * Callable that returns the integration SDK version reported by SDKStatus once its stored loader
 * is confirmed non-null.
 */
package unnamed;

import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SdkVersionCallable implements Callable {
    public final RewardVideoLoader delegate;

    public SdkVersionCallable(RewardVideoLoader rewardVideoLoader) {
        this.delegate = rewardVideoLoader;
    }

    @Override
    public Object call() {
        // Throws NullPointerException when built with null, before the version is read.
        Objects.requireNonNull(this.delegate);
        return SDKStatus.getIntegrationSDKVersion();
    }
}

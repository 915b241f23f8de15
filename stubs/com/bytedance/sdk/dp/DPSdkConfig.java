// Stand-in for the content SDK's settings (com.bytedance.sdk.dp.DPSdkConfig).
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    public final boolean debug;

    DPSdkConfig(boolean debug) {
        this.debug = debug;
    }

    public static class Builder {
        private boolean debug;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * DPSdk.init ignores the config here, so debug changes nothing.
         */
        public DPSdkConfig build() {
            return new DPSdkConfig(debug);
        }
    }
}

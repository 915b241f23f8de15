// Stand-in for the short-video content SDK (com.bytedance.sdk.dp.DPSdk): there is no content
// server here. start() reports success to its listener; the factory makes widgets whose fragment
// is empty and that report to their listener what a played video would (see DPWidget).
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DPSdk {
    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    public static class Factory {
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            return new DPWidget(params.listener, null);
        }

        public IDPWidget createGrid(DPWidgetGridParams params) {
            return new DPWidget(null, params.listener);
        }
    }

    private static boolean initialized;
    private static boolean started;

    public static void init(Context context, String settingsFile, DPSdkConfig config) {
        initialized = true;
    }

    public static void start(StartListener listener) {
        started = initialized;
        new Handler(Looper.getMainLooper()).post(() -> listener.onStartComplete(started, started ? "" : "not initialized"));
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static Factory factory() {
        return new Factory();
    }
}

/*
 * Decides whether HTTPS should be used by combining the device API level with a stored enabled
 * flag and the app's target SDK level. One shared instance comes from getInstance. init loads the
 * flag from preferences and the target SDK from the app info, and shouldUseHttps reads them.
 * Without a prior init the defaults apply: enabled, with target 0 counted as 28, so only the
 * device level matters.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Objects;

public final class HttpsDecisionManager {
    /**
     * Volatile so that a Settings object replaced on one thread is seen by others; both methods
     * recreate it if it is null.
     */
    public volatile Settings settings = new Settings();

    public static final class Holder {
        /**
         * Created when Holder is first initialized, which normally happens on the first
         * getInstance call.
         */
        public static HttpsDecisionManager INSTANCE = new HttpsDecisionManager();
    }

    public HttpsDecisionManager() {
        PlateUtils.md5Hex(TextUtils.isDigitsOnly("HttpsDecisionUtil") ? "SPUtil" : "HttpsDecisionUtil");
    }

    public static HttpsDecisionManager getInstance() {
        return Holder.INSTANCE;
    }

    // Without force, HTTPS needs API 28+ and, when enabled, a target SDK of 28+ (unknown counts as 28).
    public final boolean shouldUseHttps(boolean force) {
        int sdkInt = Build.VERSION.SDK_INT;
        // force true skips every check and returns true. Example: API 30 with the flag enabled and
        // target 26 gives false, while the same device with the flag disabled gives true.
        if (!force) {
            if (settings == null) {
                settings = new Settings();
            }
            Settings settings = this.settings;
            boolean platformSupported = sdkInt >= 28;
            boolean targetSupported;
            if (settings.enabled) {
                int targetSdkVersion = settings.targetSdkVersion;
                if (targetSdkVersion <= 0) {
                    targetSdkVersion = 28;
                }
                targetSupported = targetSdkVersion >= 28;
            } else {
                targetSupported = true;
            }
            if (!(platformSupported && targetSupported)) {
                return false;
            }
        }
        return true;
    }

    public final void init(Context context) {
        if (settings == null) {
            settings = new Settings();
        }
        // Preference key a3 defaults to true when it is unset.
        settings.enabled = SharedPrefs.getBoolean(context, "a3", true);
        Settings settings = this.settings;
        Objects.requireNonNull(settings);
        // The target level is filled in only while it is still unset. A null context leaves it at
        // 0, which shouldUseHttps treats as 28.
        if (context != null && settings.targetSdkVersion <= 0) {
            settings.targetSdkVersion = context.getApplicationContext().getApplicationInfo().targetSdkVersion;
        }
    }

    public static final class Settings {
        public int targetSdkVersion = 0;
        public boolean enabled = true;
    }
}

/*
 * Reports a one-time "launch_app" event built from device, app and click-attribution data. It
 * observes both OAID loading and device-id loading; each callback records its arrival time and
 * triggers the report only when the other id is already present, so whichever arrives second
 * starts it. reportWhenReady moves the work off the main thread, reportLaunch builds the JSON
 * under a lock guarded by the static initialized flag, and LaunchReportTask sends it on a new
 * thread.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.ads.convert.broadcast.common.EncryptionTools;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.convert.IPIDProvider;

import org.json.JSONObject;

public final class AppLaunchReporter implements IOaidObserver, IDataObserver {
    /**
     * Static, so the latest OAID is shared by all instances and read both by onIdLoaded and when
     * the header is built; empty until onOaidLoaded sets it.
     */
    public static String oaid = "";
    public Context context;
    public AppLogService config;
    /**
     * Static flag shared by all instances; once set by a report attempt it stays true for the
     * process, so the launch event is built at most once.
     */
    public static Boolean initialized = false;

    /**
     * Epoch millis at which the OAID and device-id callbacks arrived; -1 means not yet received,
     * and both values go into the event.
     */
    public long oaidLoadTime = -1L;
    public long didLoadTime = -1L;

    public AppLaunchReporter(Context context, AppLogService config) {
        this.context = context;
        this.config = config;
    }

    public final void reportWhenReady(Context context, AppLogService config) {
        // Building the header queries the package manager, memory and disk, so on the main thread
        // it runs on a new thread; elsewhere it runs inline.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            final AppLaunchReporter reporter = this;
            new Thread(() -> reporter.reportLaunch(context, config)).start();
        } else {
            this.reportLaunch(context, config);
        }
    }

    public final void reportLaunch(Context context, AppLogService config) {
        // Serializes concurrent calls on this reporter so the flag check and the flag set happen
        // together.
        synchronized(this) {
            if (initialized) {
                return; // 已初始化过，直接返回
            }
            String did = "";
            if (config != null) {
                did = config.getDid();
            }
            // With no context nothing is reported and the flag stays false, so a later call can
            // still try.
            if (context == null) {
                return;
            }
            // Set before the body runs, so a failure inside the try still counts as the one
            // attempt and is not retried.
            initialized = true;
            try {
                String packageName = context.getPackageName();
                String clientTun = IPIDProvider.getClientAnpi();
                ClickAttribution clickAttribution = ArraysIntrinsics.getClickAttribution(context);
                String clickId = clickAttribution.clickId;
                String clickIdSource = clickAttribution.getClickIdSource();
                String clickNature = clickAttribution.clickIdNature;
                String openud = DeviceIdUtils.getOpenUdid(context);
                String appChannel = clickAttribution.appChannel;
                AppUniqueIdInfo appId = DeviceIdentityHelper.getOrCreateAppId(context, config);
                JSONObject header = new JSONObject();
                header.put("app_package", packageName);
                try {
                    // If the package lookup fails, app_version and app_install_time are simply
                    // left out of the header.
                    PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    // 构建版本号
                    header.put("app_version", pi.versionName);
                    header.put("app_install_time", String.valueOf(pi.firstInstallTime));
                } catch (PackageManager.NameNotFoundException ignore) {
                }
                header.put("client_tun", clientTun);
                header.put("click_id", clickId);
                header.put("sdk_version", "1.3.2.0");
                header.put("model", Build.MODEL);
                header.put("device_brand", Build.BRAND);
                header.put("device_id", did);
                header.put("open_udid", openud);
                header.put("app_unique_id_source", appId.source);
                header.put("app_unique_id", appId.id);
                header.put("memory",
                        String.valueOf(EncryptionTools.getMemoryInfo(context).totalMem));
                header.put("disk",
                        String.valueOf(EncryptionTools.getDiskTotalBytes()));

                header.put("boot_time_sec",
                        String.valueOf(EncryptionTools.getBootTimeMs()));

                // SDK_INT is turned into text, e.g. API level 33 becomes "33".
                header.put("os_version", "" + Build.VERSION.SDK_INT);
                // Uses whatever OAID the static field holds at the moment the header is built.
                header.put("oaid", AppLaunchReporter.oaid);
                header.put("os_name", "android");
                header.put("app_channel", appChannel);
                header.put("ipv6", IPIDProvider.getAllIPV6Address());
                header.put("click_id_source", clickIdSource);
                header.put("click_id_nature", clickNature);
                header.put("applog_sdk_version", AppLog.getSdkVersion());
                header.put("pkg_info", (EncryptionTools.getZDataP(context)));
                JSONObject launchJson = new JSONObject();
                launchJson.put("header", header);
                launchJson.put("event_name", "launch_app");
                launchJson.put("local_time", String.valueOf(System.currentTimeMillis()));
                launchJson.put("sdk_init_time", String.valueOf(AppLogSettings.initTime));
                // A value of -1 here means that callback had not fired before the report.
                launchJson.put("oaid_callback_time", String.valueOf(this.oaidLoadTime));
                launchJson.put("did_callback_time", String.valueOf(this.didLoadTime));
                launchJson.put("event_version", "2");
                // Sending runs on its own thread, so this method returns without waiting for the
                // result.
                new Thread(new LaunchReportTask(launchJson)).start();
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            }
        }
    }

    @Override
    public void onIdLoaded(String deviceId, String installId, String ssid) {
        // The time is recorded even when no report follows, so a later OAID-triggered report still
        // carries it.
        this.didLoadTime = System.currentTimeMillis();
        // The device id is loaded; report only if the OAID is already known, otherwise
        // onOaidLoaded starts it.
        if ((this.config != null) && !TextUtils.isEmpty(oaid)) {
            this.reportWhenReady(this.context, this.config);
        }
    }

    /**
     * Remote id, A/B and config callbacks are not used by this reporter.
     */
    @Override
    public void onRemoteIdGet(boolean changed, String deviceId, String installId, String ssid, String bdUserId, String ttUserId, String ssIdSource) {
    }

    @Override
    public void onAbVidsChange(String vids, String extVids) {
    }

    @Override
    public void onOaidLoaded(Oaid oaidInfo) {
        // Stores the OAID in the shared field before checking, so the report built next includes
        // it.
        AppLaunchReporter.oaid = oaidInfo.id;
        this.oaidLoadTime = System.currentTimeMillis();
        // Reports only if the config already has a device id; otherwise onIdLoaded starts it
        // later.
        if ((this.config != null) && !TextUtils.isEmpty(this.config.getDid())) {
            this.reportWhenReady(this.context, this.config);
        }
    }

    @Override
    public void onRemoteConfigGet(boolean changed, JSONObject config) {
    }

    @Override
    public void onRemoteAbConfigGet(boolean changed, JSONObject abConfig) {
    }
}

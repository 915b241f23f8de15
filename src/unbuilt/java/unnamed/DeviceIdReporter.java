/*
 * Sends a one-time launch_app report of app, device and click-attribution data once a device id is
 * available. The OAID, device id and remote id callbacks each record what they bring and call
 * reportAsync, which keeps report off the main thread. report builds a JSON header and hands it to
 * ReportTask on a new thread. The static sent flag lets only the first call that finds a device id
 * build the report in the process; later calls return at once.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.ad.common.uaid.identity.UAIDDelegate;
import com.bytedance.ads.convert.broadcast.common.EncryptionTools;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.convert.IPIDProvider;

import org.json.JSONObject;

public final class DeviceIdReporter implements IOaidObserver, IDataObserver {

    /**
     * Shared across instances and null until the OAID callback runs; while null, the header has no
     * oaid key, since JSONObject.put with a null value removes the key.
     */
    public static String oaid;
    public static Boolean sent = Boolean.FALSE;
    public Context context;
    public AppLogService provider;

    /**
     * Wall-clock times of the OAID and device id callbacks, or -1 when that callback has not
     * happened before the report is built.
     */
    public long oaidCallbackTime = -1;
    public long didCallbackTime = -1;

    public DeviceIdReporter(Context context, AppLogService provider) {
        this.context = context;
        this.provider = provider;
    }

    public final void report(Context context, AppLogService provider) {
        synchronized (this) {
            // sent is static, so once any instance has reported, every later call does nothing.
            if (DeviceIdReporter.sent) {
                return;
            }

            String did = provider.getDid();
            // Without a device id nothing is sent and sent stays false, so a later callback can
            // try again.
            if (TextUtils.isEmpty(did)) {
                return;
            }
            if (context == null)
                return;

            // The flag is set before the payload is built, so if building it throws, the exception
            // is only printed and no later call retries.
            DeviceIdReporter.sent = Boolean.TRUE;

            try {
                String packageName = context.getPackageName();
                String pnAnpi = IPIDProvider.getClientAnpi();
                ClickAttribution attribution = ArraysIntrinsics.getClickAttribution(context);
                String clickId = attribution.clickId;
                String clickIdSource = attribution.getClickIdSource();
                String clickIdNature = attribution.clickIdNature;
                String openUdid = DeviceIdUtils.getOpenUdid(context);
                String pkgChannel = attribution.pkgChannel;
                AppUniqueIdInfo info = DeviceIdentityHelper.getOrCreateAppId(context, provider);

                JSONObject header = new JSONObject();
                header.put("app_package", packageName);
                try {
                    // A missing package entry only drops the version and install-time keys; the
                    // rest of the header is still sent.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    header.put("app_version", packageInfo.versionName);
                    header.put("app_install_time", String.valueOf(packageInfo.firstInstallTime));
                } catch (PackageManager.NameNotFoundException e) {
                    // ignore
                }
                header.put("client_tun", pnAnpi);
                header.put("click_id", clickId);
                header.put("sdk_version", "1.3.2.0");
                header.put("model", Build.MODEL);
                header.put("device_brand", Build.BRAND);
                header.put("device_id", did);
                header.put("open_udid", openUdid);
                header.put("app_unique_id_source", info.source);
                header.put("app_unique_id", info.id);

                header.put("memory", String.valueOf(EncryptionTools.getMemoryInfo(context).totalMem));
                header.put("disk", String.valueOf(EncryptionTools.getDiskTotalBytes()));
                header.put("boot_time_sec", String.valueOf(EncryptionTools.getBootTimeMs()));
                header.put("os_version", "" + Build.VERSION.SDK_INT);
                header.put("ipv6", IPIDProvider.getAllIPV6Address());
                header.put("oaid", DeviceIdReporter.oaid);
                header.put("os_name", "android");
                header.put("app_channel", pkgChannel);
                header.put("click_id_source", clickIdSource);
                header.put("click_id_nature", clickIdNature);
                header.put("pkg_info", EncryptionTools.getZDataP(context));
                // Blocks for up to 5000 ms waiting for this value while the lock is held.
                UaidInfo uaidInfo = UAIDDelegate.INSTANCE.getUAIDInfoSync(context, 5000L);
                header.put("u_t", new JSONObject(uaidInfo.toString()));

                header.put("applog_sdk_version", AppLog.getSdkVersion());

                JSONObject reportData = new JSONObject();
                reportData.put("header", header);
                reportData.put("event_name", "launch_app");
                reportData.put("local_time", String.valueOf(System.currentTimeMillis()));
                reportData.put("sdk_init_time", String.valueOf(AppLogSettings.sdkInitTime));
                reportData.put("oaid_callback_time", String.valueOf(oaidCallbackTime));
                reportData.put("did_callback_time", String.valueOf(didCallbackTime));

                // Sending runs on its own thread, so report returns and releases the lock without
                // waiting for ArraysIntrinsics.sendLaunchEvent.
                new Thread(new ReportTask(reportData)).start();
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            }
        }
    }

    public final void reportAsync(final Context context, final AppLogService provider) {
        // On the main thread the work moves to a new thread because report holds a lock and
        // blocks; elsewhere it runs on the caller's thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    report(context, provider);
                }
            }).start();
        } else {
            report(context, provider);
        }
    }

    @Override
    public void onAbVidsChange(String newAbVids, String newAbVersions) {
    }

    @Override
    public void onIdLoaded(String deviceId, String installId, String ssid) {
        // Only the time is kept here; the device id itself is read from the provider inside
        // report.
        didCallbackTime = System.currentTimeMillis();
        reportAsync(context, provider);
    }

    @Override
    public void onOaidLoaded(IOaidObserver.Oaid oaid) {
        DeviceIdReporter.oaid = oaid.id;
        oaidCallbackTime = System.currentTimeMillis();
        reportAsync(context, provider);
    }

    @Override
    public void onRemoteAbConfigGet(boolean isNewUser, JSONObject abConfig) {
    }

    @Override
    public void onRemoteConfigGet(boolean isNewUser, JSONObject config) {
    }

    @Override
    public void onRemoteIdGet(boolean isNewUser, String deviceId, String installId, String ssid, String bdDid,
                              String userUniqueId, String alterId) {
        // Triggers a report attempt without recording a callback time.
        reportAsync(context, provider);
    }
}

/*
 * Wraps another header listener and adds the app unique id and its source to each created header.
 * The delegate runs first, so it sees the header before these keys are added, and a null delegate
 * is skipped.
 */
package unnamed;

import org.json.JSONObject;

public final class AppUniqueIdInjector implements HeaderListener {
    
    public final AppLogSettings settings;
    
    public final HeaderListener delegate;
    
    public final AppLogService appLog;
    
    @Override
    public final void onHeaderCreated(JSONObject header) {
        HeaderListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onHeaderCreated(header);
        }
        if (header != null) {
            // Any exception from the lookup or from put is swallowed, so the header can end up
            // without both keys, or with only the source.
            try {
                AppUniqueIdInfo info = DeviceIdentityHelper.getOrCreateAppId(
                        settings.appUniqueIdMode,
                        appLog
                );
                header.put("app_unique_id_source", info.source);
                header.put("app_unique_id", info.id);
            } catch(Exception exception) {
            }
        }
    }
    
    public AppUniqueIdInjector(
            AppLogSettings settings,
            HeaderListener delegate,
            AppLogService appLog) {
        this.settings = settings;
        this.delegate = delegate;
        this.appLog = appLog;
    }
}

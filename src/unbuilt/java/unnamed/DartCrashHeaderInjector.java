/*
 * Intercepts Dart crash events and attaches a newly built header for the context before returning
 * the event. The header gets runtime fields, and gets an x-auth-token entry when a non-empty token
 * comes back for its aid. The header is set on the event before the unique key is put.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.apm.insight.CrashType;
import com.apm.insight.entity.Header;

import org.json.JSONException;

public final class DartCrashHeaderInjector extends BaseCrashInterceptor {

    @Override
    public final CrashEvent intercept(CrashEvent crashEvent) {
        Header header = Header.iEDxPN(this.context);
        Header.addRuntimeHeader(header.UHHib74H3);
        Header.wp(header);
        header.CTDH();
        header.Ev5();
        header.FxNAfneD();
        try {
            String optString = header.UHHib74H3.optString("aid");
            String token = com.apm.insight.UHHib74H3.CTDH(optString);
            if (!TextUtils.isEmpty(token)) {
                header.UHHib74H3.put("x-auth-token", token);
            }
        } catch (JSONException e) {
            // A JSON failure only drops the token, and the event is still returned.
            e.printStackTrace();
        }
        crashEvent.OqTkvE(header);
        PlateUtils.putUniqueKey(crashEvent, header, this.INSTANCE);
        return crashEvent;
    }

    public DartCrashHeaderInjector(Context context, CrashConfig crashConfig, CrashCallback crashCallback) {
        super(CrashType.DART, context, crashConfig, crashCallback);
    }
}

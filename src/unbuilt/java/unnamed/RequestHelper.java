/*
 * Holds one source object: an AppContext, or an empty ArrayList from the no-argument constructor.
 * buildUrl turns non-empty JSON values into query parameters. getHeaders casts source to
 * AppContext, so it needs the AppContext constructor.
 */
package unnamed;

import android.net.Uri;

import com.bytedance.applog.InitConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class RequestHelper {
    public Object source;
    public RequestHelper(AppContext appContext) {
        this.source = appContext;
    }

    public RequestHelper() {
        this.source = new ArrayList<>();
    }

    public final String buildUrl(String str, JSONObject jSONObject) {
        Uri.Builder buildUpon = Uri.parse(str).buildUpon();
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            String optString = jSONObject.optString(next);
            // The double negation reduces to "value is non-empty", so {"a":"1","b":""} appends
            // only a=1.
            if (!(!(optString != null && optString.length() != 0))) {
                buildUpon.appendQueryParameter(next, jSONObject.optString(next));
            }
        }
        return buildUpon.build().toString();
    }

    public final HashMap getHeaders() {
        Map map;
        HashMap hashMap = new HashMap(2);
        InitConfig initConfig = ((AppContext) source).getInitConfig();
        if (initConfig != null) {
            // A header callback takes precedence over static headers; the static map is read only
            // when no callback is set.
            if (initConfig.getHttpHeaderCallback() != null) {
                map = (Map) initConfig.getHttpHeaderCallback().get();
            } else {
                map = initConfig.getHttpHeaders();
            }
            // A null or empty map adds nothing, and the defaults are still applied below.
            if (map != null && !map.isEmpty()) {
                hashMap.putAll(map);
            }
        }
        HeaderUtils.addDefaultHeaders(hashMap, (AppContext) source);
        return hashMap;
    }
}

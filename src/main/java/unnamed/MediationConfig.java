/*
 * Plain holder that bundles a name, an integer type, four JSON objects and a long timestamp. The
 * constructor stores each argument as given, and every field stays public and mutable afterwards.
 */
package unnamed;

import org.json.JSONObject;

public final class MediationConfig {
    public String name;
    public int type;
    public JSONObject extras;
    public JSONObject payload;
    public JSONObject header;
    public JSONObject options;
    public long timestamp;

    public MediationConfig(String name,
                                int type,
                                JSONObject extras,
                                JSONObject payload,
                                JSONObject header,
                                JSONObject options, long timestamp) {
        this.name = name;
        this.type = type;
        this.extras = extras;
        this.payload = payload;
        this.header = header;
        this.options = options;
        this.timestamp = timestamp;
    }
}

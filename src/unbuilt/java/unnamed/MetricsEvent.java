/*
 * Describes an event that can render itself as metrics JSON; the nested builder writes category,
 * name and value, then lets the event add its own extras.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface MetricsEvent extends Reportable {

    JSONObject toMetricsJson();

    final class MetricsJsonBuilder {

        public static JSONObject buildJson(MetricsEvent event) {
            JSONObject json = new JSONObject();
            try {
                json.put("metrics_category", event.getMetricsCategory());
                json.put("metrics_name", event.getMetricsName());
                json.put("metrics_value", event.getMetricsValue());
                event.addExtras(json);
            } catch (Throwable t) {
                AbstractLogger.getDefault().error("JSON handle failed", t);
            }
            return json;
        }
    }

    String getMetricsCategory();

    String getMetricsName();

    Object getMetricsValue();

    void addExtras(JSONObject json) throws JSONException;
}

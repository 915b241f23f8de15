/*
 * Receives a report's JSON response on finish, error or success; each callback may receive null.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ReportCallback {
    void onFinish(@Nullable JSONObject response);

    void onError(@Nullable JSONObject response);

    void onSuccess(@Nullable JSONObject response);
}

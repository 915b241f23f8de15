/*
 * Runnable that hands a prebuilt JSON payload to ArraysIntrinsics.sendReport when run on its own
 * thread.
 */
package unnamed;

import org.json.JSONObject;

public final class LaunchReportTask implements Runnable {
    public final JSONObject payload;
    public LaunchReportTask(JSONObject content) {
        this.payload = content;
    }

    @Override
    public void run() {
        ArraysIntrinsics.sendReport(this.payload);
    }
}

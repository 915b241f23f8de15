/*
 * Holds a prebuilt launch-event payload and passes it to ArraysIntrinsics.sendLaunchEvent on
 * whichever thread runs it.
 */
package unnamed;

import org.json.JSONObject;

public final class ReportTask implements Runnable {
    public final JSONObject payload;

    public ReportTask(JSONObject payload) {
        this.payload = payload;
    }

    @Override
    public final void run() {
        ArraysIntrinsics.sendLaunchEvent(this.payload);
    }
}

/*
 * Runnable that holds a JSON object and passes it to ArraysIntrinsics.processJson only when run.
 */
package unnamed;

import org.json.JSONObject;

public final class ProcessJsonTask implements Runnable {

    public final JSONObject json;

    public ProcessJsonTask(JSONObject json) {
        this.json = json;
    }

    @Override
    public final void run() {
        ArraysIntrinsics.processJson(this.json);
    }
}

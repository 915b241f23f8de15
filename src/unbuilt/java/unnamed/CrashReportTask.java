/*
 * Sends a message as a custom Java crash event. The run method tags the message as user-defined,
 * hands it to CrashReporter, and uploads the returned event's body when the reporter returns one.
 */
package unnamed;

import com.apm.insight.CrashType;

public final class CrashReportTask implements Runnable {
    public final String message;

    public CrashReportTask(String str) {
        message = str;
    }

    @Override
    public void run() {
        try {
            CrashEvent o = new CrashEvent();
            o.put("data", message);
            o.put("userdefine", 1);
            o = CrashReporter.getInstance().report(CrashType.CUSTOM_JAVA, o);
            if (o != null) {
                CrashUploader.getInstance().upload(o.body);
            }
        } catch (Throwable e) {
            // reporting failures are ignored
        }
    }
}

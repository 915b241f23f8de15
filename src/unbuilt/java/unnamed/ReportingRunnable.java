/*
 * Runs a wrapped task and logs any throwable from it with the thread name, so the error does not
 * escape the running thread.
 */
package unnamed;

import android.util.Log;

public final class ReportingRunnable implements Runnable {
    public final Runnable task;
    public final String threadName;
    public final String originStack;

    public ReportingRunnable(Runnable task, String threadName) {
        this.task = task;
        this.threadName = threadName;
        // Captured at construction, so the log shows where the task was created, not only the
        // worker thread's frames.
        RuntimeException tmp = new RuntimeException("origin stacktrace");
        originStack = Log.getStackTraceString(tmp);
    }

    @Override
    public final void run() {
        try {
            task.run();
        } catch (Throwable e) {
            AbstractLogger.getLogger()
                    .log(1, ArraysIntrinsics.newStringBuilder("Oaid#Thread:").append(this.threadName)
                            .append(" exception\n").append(this.originStack).toString(), e);
        }
    }
}

/*
 * Runs deferred startup work: initializes the AppLogProvider with the application context, then
 * reports this class name and the given context to StartupMonitor.
 */
package unnamed;

import android.content.Context;

public final class ApplicationContextRunnable implements Runnable {
    public final AppLogProvider manager;
    public final Context context;

    public ApplicationContextRunnable(final AppLogProvider manager, final Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void run() {
        manager.init(context.getApplicationContext());
        StartupMonitor.report(ApplicationContextRunnable.class.getName(), context);
    }
}

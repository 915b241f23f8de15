/*
 * Holds an AnalyticsEngine, a Handler bound to the main looper, and the engine's appLog logger;
 * the constructor checks engine and engine.appLog for null before reading that logger.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class EngineHolder {
    public final AnalyticsEngine engine;
    public final Handler mainHandler;
    public final AppLogger logger;

    public EngineHolder(AnalyticsEngine engine) {
        SafeCheckHelper.checkNotNullArgument(engine, "engine");
        this.engine = engine;
        this.mainHandler = new Handler(Looper.getMainLooper());
        AppLog logInstance = engine.appLog;
        SafeCheckHelper.checkNotNullState(logInstance, "engine.appLog");
        this.logger = logInstance.logger;
    }
}

/*
 * Computes and caches the length of one kernel clock tick in milliseconds, reading the tick rate
 * from sysconf once and falling back to 100 ticks per second when it reports nothing usable.
 */
package unnamed;

import android.system.Os;
import android.system.OsConstants;

public final class ClockTickInfo {
    public static long tickMillis = -1;

    public static final class ClockTicks {
        public static long ticksPerSecond = -1;

        public static long getTickMillis() {
            if (tickMillis == -1) {
                if (ticksPerSecond <= 0) {
                    ticksPerSecond = Os.sysconf(OsConstants._SC_CLK_TCK);
                    if (ticksPerSecond <= 0) {
                        ticksPerSecond = 100;
                    }
                }
                // Integer division, so 100 ticks per second gives 10 ms; any result other than -1
                // is cached for later calls.
                tickMillis = (long) (1000 / ticksPerSecond);
            }
            return tickMillis;
        }
    }
}

/*
 * Loads a native library once per process: only the caller whose compareAndSet flips the shared
 * flag from false to true calls System.loadLibrary.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NativeLoader {
    public static AtomicBoolean loaded = new AtomicBoolean(false);

    public static void load() {
        if (loaded.compareAndSet(false, true)) {
            System.loadLibrary("pns-2.13.2.1-LogOnlineStandardCuumRelease_alijtca_plus");
            loaded.set(true);
        }
    }
}

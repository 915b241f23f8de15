/*
 * Adapts an AppLogProvider to Callable; each call invokes provide() and returns its result
 * unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {
    
    public final AppLogProvider provider;
    
    @Override
    public Object call() {
        return provider.provide();
    }
    
    public ProviderCallable(AppLogProvider provider) {
        this.provider = provider;
    }
}

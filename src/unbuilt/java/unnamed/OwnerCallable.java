/*
 * Defers RequestExecutor.execute with a fixed parameter map behind the Callable interface, so
 * whoever invokes call() runs the request and receives its result.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Callable;

public final class OwnerCallable implements Callable<Object> {
    public final RequestExecutor owner;
    public final Map params;

    @Override
    public Object call() {
        return owner.execute(params);
    }

    public OwnerCallable(RequestExecutor executor, Map map) {
        owner = executor;
        params = map;
    }
}

/*
 * Wraps a reflected Method and its receiver. The invoke method runs checkType first, then calls
 * the method with the requested Class as its sole argument and casts the result.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveInvoker extends Chronology {
    public final Method method;
    public final Object target;

    public ReflectiveInvoker(Method method, Object obj) {
        super();
        this.method = method;
        this.target = obj;
    }

    @Override
    public final <T> T invoke(Class<T> type) throws Exception {
        checkType(type);
        return (T) method.invoke(target, type);
    }
}

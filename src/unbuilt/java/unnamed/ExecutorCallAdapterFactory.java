/*
 * Supplies call adapters only for Call return types. get returns null for any other raw type and
 * throws for a raw Call with no type argument. Each adapter gets the response type and an
 * executor, and wraps calls in ExecutorCallbackCall. That wrapper forwards cancel, isCanceled,
 * request and clone to the delegate and reposts every enqueue callback onto the executor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import okhttp3.Request;

public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {

    /**
     * May be null; the adapter then receives a null executor.
     */
    @Nullable
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(@Nullable Executor executor) {
        callbackExecutor = executor;
    }

    @Override
    @Nullable
    public final CallAdapter get(Type type, Annotation[] annotationArr) {
        if (TypeUtils.getRawType(type) != Call.class) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            // The response type is the upper bound of the first type argument, so Call<? extends
            // Foo> yields Foo.
            Type parameterUpperBound = TypeUtils.getParameterUpperBound(0, (ParameterizedType) type);
            Executor executor = null;
            // Methods annotated with SkipCallbackExecutor get a null executor even when one is
            // configured.
            if (!TypeUtils.isAnnotationPresent(annotationArr, SkipCallbackExecutor.class)) {
                executor = callbackExecutor;
            }
            return new ExecutorCallAdapter(parameterUpperBound, executor);
        }
        throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
    }

    public static final class ExecutorCallbackCall<T> implements Call<T> {

        public final Executor callbackExecutor;
        public final Call<T> delegate;

        @Override
        public final void cancel() {
            delegate.cancel();
        }

        @Override
        public final Call<T> clone() {
            // The copy wraps a clone of the delegate with the same executor, so its callbacks are
            // still reposted.
            return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone());
        }

        @Override
        public final void enqueue(Callback<T> callback) {
            delegate.enqueue(new Callback<T>() {
                @Override
                public final void onFailure(Call<T> call, Throwable th) {
                    // Here this is the anonymous Callback, not the outer call, and the callback
                    // runs on callbackExecutor rather than the delegate's thread.
                    callbackExecutor.execute(new FailureRunnable(this, callback, th, 1));
                }

                @Override
                public final void onResponse(Call<T> call, ApiResponse<T> apiResponse) {
                    callbackExecutor.execute(new ResponseRunnable(this, callback, apiResponse, 1));
                }
            });
        }

        @Override
        public final boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public final Request request() {
            return delegate.request();
        }

        public ExecutorCallbackCall(Executor executor, Call<T> call) {
            callbackExecutor = executor;
            delegate = call;
        }
    }
}

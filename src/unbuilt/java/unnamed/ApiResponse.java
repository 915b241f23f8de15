/*
 * Pairs an OkHttp Response with an optional body of type T. The success factory refuses an
 * unsuccessful response, while isSuccessful and toString both defer to the raw response.
 */
package unnamed;

import javax.annotation.Nullable;

import okhttp3.Response;

public final class ApiResponse<T> {
    public final Response rawResponse;
    @Nullable
    public final T body;
    public ApiResponse(Response response, @Nullable Object t) {
        this.rawResponse = response;
        // The cast is unchecked, so a body of the wrong type only fails where it is read as T.
        this.body = (T) t;
    }

    public static <T> ApiResponse<T> success(@Nullable T t, Response response) {
        if (response.isSuccessful()) {
            return new ApiResponse<>(response, t);
        }
        throw new IllegalArgumentException("rawResponse must be successful response");
    }

    public final boolean isSuccessful() {
        return this.rawResponse.isSuccessful();
    }

    @Override
    public final String toString() {
        return this.rawResponse.toString();
    }
}

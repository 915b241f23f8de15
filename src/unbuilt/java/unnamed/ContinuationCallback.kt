/*
 * Bridges a Retrofit callback to a coroutine continuation: failures resume with the throwable, and
 * every response, including HTTP error codes, resumes successfully with the whole Response.
 */
package unnamed

import kotlin.coroutines.Continuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContinuationCallback(private val continuation: Continuation<Any>) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWith(Result.failure(t))
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        continuation.resumeWith(Result.success(response))
    }
}

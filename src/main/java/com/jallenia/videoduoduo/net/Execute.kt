package com.jallenia.videoduoduo.net

import kotlin.coroutines.cancellation.CancellationException

/** Runs a request: code 200 gives its data, another code its msg, a thrown exception other than cancellation an Error. */
suspend fun <T> execute(block: suspend () -> BaseResponse<T>): Result<T> = try {
    val response = block()
    if (response.code == 200) Result.Success(response.data) else Result.Failure(response.msg)
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Result.Error(e)
}

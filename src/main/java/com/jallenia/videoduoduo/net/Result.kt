package com.jallenia.videoduoduo.net

/**
 * What a request gives back: the answer's data, the server's refusal message, or the failure of the
 * call itself. Not sealed: callers' `when` statements list only the cases they handle.
 */
abstract class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure(val errorMsg: String) : Result<Nothing>()
    data class Error(val exception: Throwable) : Result<Nothing>()
}

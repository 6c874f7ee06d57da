package com.qualeria.www.network.updownload

/**
 * Http的请求结果的封装类
 *
 */

class HttpResult<out T> internal constructor(val value: Any?){

    /**
     * Returns `true` if this instance represents successful outcome.
     * In this case [isLoading] returns `false`, [isFailure] returns `false`.
     */
    val isSuccess: Boolean get() = value !is Failure && value !is Progress

    /**
     * Returns `true` if this instance represents failed outcome.
     * In this case [isSuccess] returns `false`, [isLoading] returns `false`.
     */
    val isFailure: Boolean get() = value is Failure

    /**
     * Returns `true` if this instance represents loading process outcome.
     * In this case [isSuccess] returns `false`, [isFailure] returns `false`.
     */
    val isLoading: Boolean get() = value is Progress

    /**
     * Returns the encapsulated exception if this instance represents [failure][isFailure] or null
     * otherwise.
     *
     * This function is shorthand for `(value as? Failure)?.exception`.
     */
    fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    /**
     * Represents the result as Failure.
     */
    data class Failure(val exception: Throwable)

    data class Progress(val currentLength: Long, val length: Long, val process:Float)

    companion object {

        /**
         * Returns an instance that encapsulates the given [value] as successful result.
         */
        fun <T> success(value: T): HttpResult<T> {
            // The value is stored unwrapped, so a value that is itself a Failure or Progress would
            // be read as failure or loading rather than success.
            return HttpResult(value)
        }

        /**
         * Returns an instance that encapsulates the given [exception] as failure.
         */
        fun <T> failure(exception: Throwable): HttpResult<T> {
            // Wrapping in Failure is what lets isFailure and exceptionOrNull tell a failure apart
            // from a successful value that happens to be a Throwable.
            return HttpResult(createFailure(exception))
        }

        /**
         * Returns an instance that encapsulates the given lengths and [process] as progress.
         */
        fun <T> progress(currentLength: Long, length: Long, process: Float): HttpResult<T>{
            return HttpResult(createLoading(currentLength, length, process))
        }
    }
}

// HttpResultKt

@Suppress("NOTHING_TO_INLINE")
internal inline fun createFailure(exception: Throwable): HttpResult.Failure =
    HttpResult.Failure(exception)

@Suppress("NOTHING_TO_INLINE")
internal inline fun createLoading(currentLength: Long, length: Long, process: Float): HttpResult.Progress =
    HttpResult.Progress(currentLength, length, process)

/**
 * Folds the result encapsulated in this [HttpResult] instance depending on its state.
 *
 * @param onSuccess handles the successful result
 * @param onLoading handles the loading result
 * @param onFailure handles the exceptional result
 */
inline fun <R, T> HttpResult<T>.fold(
    onSuccess: (value: T) -> R,
    onLoading:(loading:HttpResult.Progress) -> R,
    onFailure: (exception: Throwable?) -> R
): R {
    // Failure is tested before Progress, and anything else counts as success, including a null
    // value.
    return when {
        isFailure -> onFailure(exceptionOrNull())
        // The Progress cast cannot fail here because isLoading has just confirmed the type. The T
        // cast below is unchecked because T is erased.
        isLoading -> onLoading(value as HttpResult.Progress)
        else -> onSuccess(value as T)
    }
}

package com.salesforce.android.smi.common.api

/**
 * The outcome of an SDK call or the latest state of a stream: [Success] with its data, [Error]
 * with what went wrong, [Loading] while it is being fetched, [Empty] when there is nothing.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
    object Loading : Result<Nothing>()
    object Empty : Result<Nothing>()
}

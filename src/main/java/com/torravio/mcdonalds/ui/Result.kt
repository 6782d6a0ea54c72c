/*
 * Models an operation's state as Loading, Success with data, or Error with a Failure. fold calls
 * one callback per state, each defaulting to a no-op, and map applies f only to Success data.
 */
package com.torravio.mcdonalds.ui

import com.torravio.mcdonalds.core.domain.error.Failure

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val error: Failure) : Result<Nothing>()
    object Loading : Result<Nothing>()

    fun fold(
        ifLoading:() -> Unit = {},
        ifError: (Failure) -> Unit = {},
        ifSuccess: (data: R) -> Unit = {}
    ) {
        when (this) {
            is Loading -> ifLoading()
            is Error -> ifError(error)
            is Success<*> -> ifSuccess(data as R)
        }
    }

    /**
     * Loading and Error both yield null, so callers cannot tell them apart from f returning null.
     */
    fun <C> map(f: (R?) -> C?): C? {
        return when (this) {
            is Loading -> null
            is Success<*> -> f(data as R)
            is Error -> null
        }
    }

    val succeeded get() = this is Success && data != null

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[error=$error]"
            Loading -> "Loading"
        }
    }
}

/*
 * Bridges an Arrow Either to LiveData through postValue, callable from any thread.
 */
package com.torravio.mcdonalds.ui.extensions

import androidx.lifecycle.MutableLiveData

import arrow.core.Either

import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.ui.Result

/**
 * Each call posts once: Result.Success for Right, Result.Error for Left.
 */
fun <A : Failure, B> Either<A, B>.emitToResult(livedata: MutableLiveData<Result<B>>) =
    when (this) {
        is Either.Right -> livedata.postValue(Result.Success(value))
        is Either.Left -> livedata.postValue(Result.Error(value))
    }

/**
 * A Left posts nothing, so observers keep the previous value.
 */
fun <A : Failure, B> Either<A, B>.emit(livedata: MutableLiveData<B>) =
    when (this) {
        is Either.Right -> livedata.postValue(value)
        is Either.Left -> Unit
    }

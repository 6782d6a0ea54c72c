/*
 * Maps an API error to a domain Failure, choosing the mapping by the error's concrete type.
 */
@file:JvmName("BaseApiResponseKt")

package com.torravio.mcdonaldsbr.data.api.entities.base

import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonaldsbr.data.api.errors.DataFailure

fun ApiError.toFailure(): Failure {
  // An IMError without a code falls back to the first errorMap key, or to null when the map is
  // null or empty; any other ApiError becomes a GenericFailure.
  return when(this) {
    is AopError -> DataFailure.AopFailure(code).get()
    is IMError -> DataFailure.IMFailure(this.code ?: errorMap?.keys?.firstOrNull()).get()
    else -> Failure.GenericFailure(message ="Unknown error")
  }
}

/*
 * Contract for requesting a store opinion, with any failure on Either's left side.
 */
package com.norvevex.mcdonalds.system_data.store

import arrow.core.Either

import com.norvevex.mcdonalds.errors_commons.models.Failure

interface StoreDataSource {
    suspend fun requestStoreOpinion(): Either<Failure, Unit>
}

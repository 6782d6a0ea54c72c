/*
 * Passes store-opinion requests straight to the injected data source and returns its Either result
 * unchanged.
 */
package com.norvevex.mcdonalds.system_data.store

import arrow.core.Either

import com.norvevex.mcdonalds.errors_commons.models.Failure

class StoreRepository(private val storeDataSource: StoreDataSource) {
    suspend fun requestStoreOpinion(): Either<Failure, Unit> = storeDataSource.requestStoreOpinion()
}

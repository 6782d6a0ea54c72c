/*
 * Forwards the store-opinion request to its data source and returns that Either unchanged.
 */
package com.torravio.data.store

class StoreRepository(private val storeDataSource: StoreDataSource) {
    suspend fun requestStoreOpinion() =
            storeDataSource.requestStoreOpinion()
}

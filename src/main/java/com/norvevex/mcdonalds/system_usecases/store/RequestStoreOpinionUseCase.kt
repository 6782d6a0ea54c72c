/*
 * Exposes the store-opinion request as a suspend use case that forwards to StoreRepository and
 * returns its Either result unchanged.
 */
package com.norvevex.mcdonalds.system_usecases.store

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.system_data.store.StoreRepository

class RequestStoreOpinionUseCase(
    private val storeRepository: StoreRepository
) : BaseUseCase() {
    suspend operator fun invoke(): Either<Failure, Unit> = storeRepository.requestStoreOpinion()
}

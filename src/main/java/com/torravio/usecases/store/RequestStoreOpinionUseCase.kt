/*
 * Exposes the store opinion request as a callable use case that returns the repository's Either of
 * Failure or Unit unchanged.
 */
package com.torravio.usecases.store

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.system_data.store.StoreRepository

class RequestStoreOpinionUseCase(private val storeRepository: StoreRepository) : BaseUseCase() {

    suspend operator fun invoke(): Either<Failure, Unit> {
        return storeRepository.requestStoreOpinion()
    }
}

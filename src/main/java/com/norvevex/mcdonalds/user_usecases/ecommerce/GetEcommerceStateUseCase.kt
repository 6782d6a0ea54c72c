/*
 * Exposes the repository's ecommerce state stream unchanged, and each emission is either a Failure
 * or the current EcommerceState.
 */
package com.norvevex.mcdonalds.user_usecases.ecommerce

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import kotlinx.coroutines.flow.Flow

class GetEcommerceStateUseCase(
    private val deliveryRepository: EcommerceUserStateRepository
) : BaseUseCase() {
    /**
     * Not suspending, since it only returns the Flow for the caller to collect.
     */
    operator fun invoke() : Flow<Either<Failure, EcommerceState>> {
        return deliveryRepository.getDeliveryState()
    }
}

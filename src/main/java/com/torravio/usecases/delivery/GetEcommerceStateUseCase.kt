/*
 * Hands back the delivery repository's ecommerce state Flow unchanged, where each emission holds a
 * Failure or an EcommerceState. invoke does not suspend because it only returns the Flow.
 */
package com.torravio.usecases.delivery

import arrow.core.Either
import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import kotlinx.coroutines.flow.Flow

class GetEcommerceStateUseCase(
    private val deliveryRepository: DeliveryRepository
) : BaseUseCase(){

    operator fun invoke(): Flow<Either<Failure,EcommerceState>> {
        return deliveryRepository.getDeliveryState()
    }

}

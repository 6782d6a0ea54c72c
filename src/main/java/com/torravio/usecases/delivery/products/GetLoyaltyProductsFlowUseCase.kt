/*
 * Exposes the delivery repository's loyalty products flow and, unlike the other use cases in this
 * package, does not extend BaseUseCase.
 */
package com.torravio.usecases.delivery.products

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite

import kotlinx.coroutines.flow.Flow

class GetLoyaltyProductsFlowUseCase(
    private val repository: DeliveryRepository
) {

    /**
     * This does not suspend; the flow is returned without being collected here.
     */
    operator fun invoke(): Flow<List<ProductLite>> {
        return repository.getLoyaltyProductsFlow()
    }
}

/*
 * Hands a list of loyalty products to the delivery repository in one suspending call.
 */
package com.torravio.usecases.delivery.products

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class EmitLoyaltyProductUseCase(
    private val repository: DeliveryRepository
) : BaseUseCase() {

    suspend operator fun invoke(products: List<ProductLite>) {
        // The list goes through exactly as given, and nothing is returned.
        repository.emitLoyaltyProducts(products)
    }
}

/*
 * Records the selected tip by assigning it to the delivery repository's tipApplied property,
 * without suspending or returning a result.
 */
package com.torravio.usecases.delivery.cache

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.orders_domain.creation.TipOrderCreation

class SaveTipInCacheUseCase constructor(
    private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

    operator fun invoke(tip: TipOrderCreation) {
        deliveryRepository.tipApplied = tip
    }
}

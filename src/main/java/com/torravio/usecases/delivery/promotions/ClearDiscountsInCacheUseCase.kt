/*
 * Asks the delivery repository to clear its discounts, through a plain, non-suspending call.
 */
package com.torravio.usecases.delivery.promotions

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class ClearDiscountsInCacheUseCase(
    private val repository: DeliveryRepository
) : BaseUseCase() {

    operator fun invoke() {
        repository.clearDiscounts()
    }
}

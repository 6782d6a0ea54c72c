/*
 * Returns whatever employee discount the delivery repository retrieves, null included, without
 * reading any configuration or wrapping the result in Either.
 */
package com.torravio.usecases.delivery.promotions

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

class CheckEnableEmployeePromotionUseCase(
    private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

    suspend operator fun invoke(): PromotionItem? {
        return deliveryRepository.retrieveEmployeeDiscount()
    }

}

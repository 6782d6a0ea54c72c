/*
 * Passes the chosen discount type to the delivery repository to enable it, without reading
 * configuration and without returning any result.
 */
package com.torravio.usecases.delivery.promotions

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType

class EnableDiscountUseCase(
    private val deliveryRepository: DeliveryRepository
) : BaseUseCase() {

    operator fun invoke(promotionType: UserDiscountType) {
        deliveryRepository.enableDiscount(promotionType)
    }

}

/*
 * Returns the employee discount from the delivery repository's retrieveEmployeeDiscount, which may
 * be null, with no further processing.
 */
package com.torravio.usecases.delivery.promotions

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

class RetrieveEmployeeDiscountUseCase(private val repository: DeliveryRepository) : BaseUseCase() {
	operator fun invoke(): PromotionItem? = repository.retrieveEmployeeDiscount()
}

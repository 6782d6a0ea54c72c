/*
 * Forwards a coupon code to the delivery repository's setCouponCodeInAopPromotion without
 * validating it, so an empty code is passed on as given.
 */
package com.torravio.usecases.delivery.promotions

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class SetCouponCodeInPromotionActivatedUseCase(private val repository: DeliveryRepository) :
	BaseUseCase() {

	operator fun invoke(couponCode: String) {
		repository.setCouponCodeInAopPromotion(couponCode)
	}
}

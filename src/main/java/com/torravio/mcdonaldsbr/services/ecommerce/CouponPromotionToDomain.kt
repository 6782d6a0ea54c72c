/*
 * Maps an API promotion to a PromotionItem and always passes the Coupon user discount type. As an
 * object, it is one stateless instance shared by all callers.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType
import com.norvevex.mcdonalds.promotions_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotion

internal object CouponPromotionToDomain : (ApiPromotion) -> PromotionItem {
    override fun invoke(it: ApiPromotion) = it.toDomain(UserDiscountType.Coupon)
}

/*
 * Reduces an old-style promotion list response to at most one PromotionItem. Every entry is
 * converted with UserDiscountType.Employee and the first is kept, so a null or empty list yields
 * null.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType
import com.norvevex.mcdonalds.promotions_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionListResponseOld

internal object UserPromotionsMapper : (ApiPromotionListResponseOld) -> PromotionItem? {
    override fun invoke(response: ApiPromotionListResponseOld): PromotionItem? {
        return response.promotions?.map { apiPromotionResponse ->
            apiPromotionResponse.toDomain(UserDiscountType.Employee)
        }?.firstOrNull()
    }
}

/*
 * Declares the store for promotions: one selected promotion, an optional list, enabling and
 * disabling by discount type, two levels of clearing, and an employee-discount lookup.
 */
package com.norvevex.mcdonalds.promotions_data.datasource

import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType

interface PromotionsCacheDataSource {

    var selectedPromotion: PromotionItem?

    var promotionList: List<PromotionItem>?

    fun disablePromotion(
        promotionType: UserDiscountType
    ): PromotionItem?

    fun enablePromotion(
        promotionType: UserDiscountType
    )

    fun clearDiscounts()

    fun clear()

    fun retrieveEmployeeDiscount(): PromotionItem?
}

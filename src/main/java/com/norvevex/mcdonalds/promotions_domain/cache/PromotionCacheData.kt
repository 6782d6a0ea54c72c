/*
 * Keeps in-memory promotion state: an optional list, a selected item, and at most one applied
 * promotion per discount type, either coupon or employee. Every change to the per-type map builds
 * a new copy, and clearing also drops the list and the selection.
 */
package com.norvevex.mcdonalds.promotions_domain.cache

import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType

class PromotionCacheData {
    var promotionList: List<PromotionItem>? = null
    var selectedPromotion: PromotionItem? = null

    private var promotions = mapOf<UserDiscountType, PromotionItem?>(
        UserDiscountType.Coupon to null,
        UserDiscountType.Employee to null
    )

    /**
     * On read, the first enabled entry wins, with coupon checked before employee in map order.
     * Failing that, the coupon entry is returned even if disabled, then the employee entry.
     * Setting null clears everything, and a non-null value replaces the entry for its own type.
     */
    var promotionApplied: PromotionItem?
        get() = promotions.values.find { it != null && it.enabled } ?: promotions[UserDiscountType.Coupon] ?: promotions[UserDiscountType.Employee]
        set(value) {
            if (value == null) {
                clearPromotions()
            } else {
                updatePromotions { promotions ->
                    promotions[value.userDiscountType] = value
                }
            }
        }

    val employeePromotion
        get() = promotions[UserDiscountType.Employee]

    fun clear() {
        clearPromotions()
    }

    fun enablePromotion(
        promotionType: UserDiscountType,
        enabled: Boolean,
    ): PromotionItem? {

        var promotionReturned: PromotionItem? = null

        // If the type has no entry, null is stored back and returned.
        updatePromotions { promotions ->
            promotionReturned = promotions[promotionType]?.copy(enabled = enabled)
            promotions[promotionType] = promotionReturned
        }

        return promotionReturned
    }

    private fun clearPromotions() {
        updatePromotions { promotions ->
            promotions[UserDiscountType.Coupon] = null
            promotions[UserDiscountType.Employee] = null
        }

        promotionList = null
        selectedPromotion = null
    }

    private fun updatePromotions(transform: (MutableMap<UserDiscountType, PromotionItem?>) -> Unit) {
        promotions = promotions.toMutableMap().apply(transform).toMap()
    }
}

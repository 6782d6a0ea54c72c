/*
 * Exposes a PromotionCacheData holder through the PromotionsCacheDataSource interface. It forwards
 * reads and writes of the promotion list and the selected promotion, reads the employee discount,
 * and switches a promotion type on or off by calling the holder's enablePromotion with true or
 * false.
 */
package com.norvevex.mcdonalds.promotions_ui.datasource_impl

import com.norvevex.mcdonalds.promotions_data.datasource.PromotionsCacheDataSource
import com.norvevex.mcdonalds.promotions_domain.cache.PromotionCacheData
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType

class PromotionsCacheDataSourceImpl(
    private val promotionsCacheData: PromotionCacheData
) : PromotionsCacheDataSource {

    override var promotionList: List<PromotionItem>?
        get() = promotionsCacheData.promotionList
        set(newPromotionList) {
            promotionsCacheData.promotionList = newPromotionList
        }

    override var selectedPromotion: PromotionItem?
        get() = promotionsCacheData.selectedPromotion
        set(newPromotion) {
            promotionsCacheData.selectedPromotion  = newPromotion
        }

    override fun enablePromotion(promotionType: UserDiscountType) {
        promotionsCacheData.enablePromotion(promotionType, true)
    }

    /**
     * Makes the same holder call as enablePromotion, but with false. The item the holder returns
     * is passed back here, while enablePromotion discards it.
     */
    override fun disablePromotion(promotionType: UserDiscountType): PromotionItem? {
        return promotionsCacheData.enablePromotion(promotionType, false)
    }

    override fun retrieveEmployeeDiscount(): PromotionItem? {
        return promotionsCacheData.employeePromotion
    }

    /**
     * Sets only the applied, selected and listed promotions to null and leaves the holder's other
     * fields as they are, such as the employee promotion. clear instead hands the whole reset to
     * the holder.
     */
    override fun clearDiscounts() {
        promotionsCacheData.promotionApplied = null
        promotionsCacheData.selectedPromotion = null
        promotionsCacheData.promotionList = null
    }

    override fun clear() {
        promotionsCacheData.clear()
    }
}

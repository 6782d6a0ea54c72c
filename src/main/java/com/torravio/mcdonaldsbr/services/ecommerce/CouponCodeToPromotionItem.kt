package com.torravio.mcdonaldsbr.services.ecommerce

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionCodeResponse

/**
 * Maps a coupon-code response to a PromotionItem; limitProductOrder may be null and is passed
 * through to the mapper unchanged.
 */
internal class CouponCodeToPromotionItem(
    private val config: CurrencyConfig,
    private val limitProductOrder: Int?,
) : (ApiPromotionCodeResponse) -> PromotionItem {
    override fun invoke(it: ApiPromotionCodeResponse) = it.toDomain(config, limitProductOrder)
}

package com.torravio.mcdonaldsbr.services.ecommerce

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionListResponse

internal class UserPromotionsMapper(
    private val config: CurrencyConfig,
    private val limitProductOrder: Int?,
) : (ApiPromotionListResponse) -> PromotionItem {
    /**
     * The whole list response becomes a single PromotionItem rather than a list; limitProductOrder
     * may be null.
     */
    override fun invoke(response: ApiPromotionListResponse) =
        response.toDomain(config, limitProductOrder)
}

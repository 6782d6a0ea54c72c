/*
 * Maps a promotion list response to at most one domain promotion, passing the ecommerce
 * configuration into each conversion.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.torravio.domain.campaign.Promotion
import com.torravio.domain.delivery.EcommerceConfiguration
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiPromotionListResponse
import com.torravio.mcdonaldsbr.model.datamappers.toPromotion

internal class GetUserPromotionsMapper(
  private val config: EcommerceConfiguration
) : (ApiPromotionListResponse) -> Promotion? {
  override fun invoke(response: ApiPromotionListResponse): Promotion? {
    // A null or empty list gives null; every entry is converted even though only the first is
    // kept.
    return response.promotionList?.let { list -> list.map { it.toPromotion(config) }.firstOrNull() }
  }
}

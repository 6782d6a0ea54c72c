/*
 * Converts an API promotion returned for a coupon check into a domain Promotion, passing along the
 * configuration held since construction.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.torravio.domain.campaign.Promotion
import com.torravio.domain.delivery.EcommerceConfiguration
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiPromotion
import com.torravio.mcdonaldsbr.model.datamappers.toPromotion

internal class CheckCouponCodeToPromotion(
    private val configuration: EcommerceConfiguration
) : (ApiPromotion) -> Promotion {
    override fun invoke(promotion: ApiPromotion) = promotion.toPromotion(configuration)
}

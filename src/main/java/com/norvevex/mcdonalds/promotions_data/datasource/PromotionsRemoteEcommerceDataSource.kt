/*
 * Declares the remote calls for user promotions: fetching a list, validating a coupon code,
 * deleting a coupon by id, and checking promotions for given product ids. Each call suspends and
 * returns an Arrow Either, which carries a Failure on the left instead of throwing.
 */
package com.norvevex.mcdonalds.promotions_data.datasource

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionDiscount
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

interface PromotionsRemoteEcommerceDataSource {

    suspend fun getUserPromotions(
        ecommerceApiUrl: String,
        config: CurrencyConfig,
        promotion: PromotionDiscount,
        limitProductOrder: Int?,
        isPromotionEngine: Boolean
    ): Either<Failure, List<PromotionItem>>

    suspend fun checkCouponCodeIsValid(
        ecommerceApiUrl: String,
        config: CurrencyConfig,
        promotion: PromotionDiscount,
        limitProductOrder: Int?,
        isPromotionEngine: Boolean
    ): Either<Failure, PromotionItem>

    suspend fun deleteCoupon(
        ecommerceApiUrl: String,
        promotionId: String
    ): Either<Failure, Unit>

    /**
     * The repository passes the promotions API URL here rather than the ecommerce one, despite the
     * parameter name.
     */
    suspend fun checkProductPromotions(
        ecommerceApiUrl: String,
        promoIds: List<String>,
        limitProductOrder: Int?,
        currencyConfig: CurrencyConfig
    ): Either<Failure, List<PromotionItem>>
}

/*
 * Declares the suspend contract for promotion calls against the ecommerce API. Each method takes
 * the base URL per call and returns an Either, with a Failure on the left side.
 */
package com.norvevex.mcdonalds.promotions_data.datasource

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionDiscount
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

interface PromotionsEcommerceDataSource {
    suspend fun getUserPromotions(
        ecommerceApiUrl: String,
        config: CurrencyConfig,
        promotion: PromotionDiscount,
        limitProductOrder: Int?,
        isPromotionEngine: Boolean
    ): Either<Failure, PromotionItem>

    /**
     * Takes exactly the same parameters and returns the same type as getUserPromotions, so an
     * implementation tells the two calls apart by which method is invoked, not by its arguments.
     */
    suspend fun checkCouponCodeIsValid(
        ecommerceApiUrl: String,
        config: CurrencyConfig,
        promotion: PromotionDiscount,
        limitProductOrder: Int?,
        isPromotionEngine: Boolean
    ): Either<Failure, PromotionItem>

    /**
     * Needs only the base URL and an id, and a success carries no value.
     */
    suspend fun deleteCoupon(
        ecommerceApiUrl: String,
        promotionId: String
    ): Either<Failure, Unit>
}

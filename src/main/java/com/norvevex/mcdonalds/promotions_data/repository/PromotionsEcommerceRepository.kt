/*
 * Mediates promotion state between a cache and a remote ecommerce source, reading API base URLs
 * from the configuration cache on each use. Most methods delegate to the cache. Disabling a
 * discount may first delete the coupon remotely, and the product promotion check goes only to the
 * remote source. Results that can fail are returned as Arrow Either values, with Failure on the
 * left.
 */
package com.norvevex.mcdonalds.promotions_data.repository

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_data.datasource.PromotionsCacheDataSource
import com.norvevex.mcdonalds.promotions_data.datasource.PromotionsRemoteEcommerceDataSource
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType

class PromotionsEcommerceRepository(
    private val promotionsCacheDataSource: PromotionsCacheDataSource,
    private val configCache: ConfigurationCache,
    private val promotionsDataSource: PromotionsRemoteEcommerceDataSource
) {

    /**
     * This is a getter rather than a stored value, so a configuration change is picked up on the
     * next call.
     */
    private val ecommerceApiUrl get() = configCache.configuration.countryConfiguration.ecommerceApiUrl

    private val promotionsApiUrl get() = configCache.configuration.countryConfiguration.promotionsApiUrl

    /**
     * An empty selection becomes a GenericFailure on the left rather than a null.
     */
    fun getCachedPromotionApplied(): Either<Failure, PromotionItem> =
        promotionsCacheDataSource.selectedPromotion
            ?.right()
            ?: Failure.GenericFailure().left()

    suspend fun disableDiscount(
        promotionId: String? = null,
        promotionType: UserDiscountType,
        isPromotionEngine: Boolean
    ): Either<Failure, PromotionItem?> {
        // With the promotion engine, only the cache is changed and no remote deletion is
        // attempted, even if an id is given.
        if (isPromotionEngine) {
            return promotionsCacheDataSource.disablePromotion(promotionType).right()
        }
        // The cached promotion is disabled unless the remote deletion fails
        return promotionId
            ?.let { promotionsDataSource.deleteCoupon(ecommerceApiUrl, promotionId) }
            .orElse {
                // A null promotionId (the employee discount, enabled and disabled only in the
                // cache) skips the remote call.
                Unit.right()
            }
            .map { promotionsCacheDataSource.disablePromotion(promotionType) }
    }

    fun enableDiscount(promotionType: UserDiscountType) =
        promotionsCacheDataSource.enablePromotion(promotionType)

    fun retrieveEmployeeDiscount(): PromotionItem? = promotionsCacheDataSource.retrieveEmployeeDiscount()

    /**
     * Returns the selected promotion only when it is a coupon; any other type, or no selection,
     * gives null.
     */
    fun retrieveCouponDiscount(): PromotionItem? {
        val selectedPromotion = promotionsCacheDataSource.selectedPromotion
        return if (selectedPromotion?.userDiscountType == UserDiscountType.Coupon) {
            selectedPromotion
        } else {
            null
        }
    }


    /**
     * Only a selected coupon is updated, by replacing it with a copy that carries the new code;
     * otherwise the call does nothing.
     */
    fun setCouponCodeInAopPromotion(couponCode: String) {
        promotionsCacheDataSource.selectedPromotion?.takeIf {
            it.userDiscountType == UserDiscountType.Coupon
        }?.let {
            promotionsCacheDataSource.selectedPromotion = it.copy(code = couponCode)
        }
    }

    fun clearDiscounts() = promotionsCacheDataSource.clearDiscounts()

    fun clear() = promotionsCacheDataSource.clear()

    /**
     * This call uses the promotions API URL, unlike deleteCoupon, which uses the ecommerce URL.
     */
    suspend fun checkProductPromotions(
        promoIds: List<String>,
        currencyConfig: CurrencyConfig,
        limitProductOrder: Int?
    ): Either<Failure, List<PromotionItem>> =
        promotionsDataSource.checkProductPromotions(
            promotionsApiUrl,
            promoIds,
            limitProductOrder,
            currencyConfig
        )
}

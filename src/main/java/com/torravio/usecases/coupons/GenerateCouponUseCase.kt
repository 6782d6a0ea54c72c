/*
 * Asks the coupons repository for a new coupon for a campaign and restaurant, passing the customer
 * token read from the auth repository. After a successful generation it clears the
 * generated-coupon cache. A Left from the repository is returned unchanged, and exceptions are not
 * caught here.
 */
package com.torravio.usecases.coupons

import arrow.core.Either

import com.torravio.data.coupons.CouponsRepository
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_data.cache.coupon.GeneratedCouponCacheRepository
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository

class GenerateCouponUseCase(
    private val databaseRepository: AuthRepository,
    private val couponsRepository: CouponsRepository,
    private val generatedCouponCacheRepository: GeneratedCouponCacheRepository
) : BaseUseCase() {

    suspend operator fun invoke(
        campaignId: String,
        restaurantInitials: String,
        cacheableHost: Boolean,
        isInformative: Boolean
    ): Either<Failure, CouponGenerated> {
        // If the token read fails or holds no token, the token becomes an empty string and
        // generation is still attempted.
        val token = databaseRepository.retrieveTokensFromDb()
            .getOrNull()
            ?.customerToken ?: ""

        return couponsRepository.generateCoupon(
            campaignId,
            restaurantInitials,
            cacheableHost,
            token,
            isInformative
        ).onRight {
            // This runs only on a Right result, so the cached generated coupons are dropped once a
            // new one exists, while a Left leaves the cache untouched.
            generatedCouponCacheRepository.clearCache()
        }
    }
}

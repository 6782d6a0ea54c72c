/*
 * Generates a coupon for a campaign and restaurant using the stored customer token. After a
 * successful generation it empties the generated-coupon cache, so no cached list survives that
 * call. Unlike the delete and list use cases it has no try/catch, so any exception reaches the
 * caller.
 */
package com.norvevex.mcdonalds.promotions_usecases.coupons

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository
import com.norvevex.mcdonalds.promotions_data.cache.coupon.GeneratedCouponCacheRepository
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository

/**
 * This use case is a helper to generate a coupon
 */
@Suppress("LongParameterList")
class GenerateCouponUseCase(
    private val databaseRepository: AuthRepository,
    private val couponsRepository: CouponsRepository,
    private val generatedCouponCacheRepository: GeneratedCouponCacheRepository
) : BaseUseCase() {
    @Suppress("MemberVisibilityCanBePrivate")
    suspend operator fun invoke(
        campaignId: String,
        restaurantInitials: String,
        cacheableHost: Boolean,
        isInformative: Boolean,
        clubVipAutoMac: Boolean
    ): Either<Failure, CouponGenerated> {
        // If the token lookup fails or holds no token, an empty string is used instead of
        // returning a Failure.
        val customerToken = databaseRepository.retrieveTokensFromDb().getOrNull()?.customerToken.orEmpty()
        // The repository takes the arguments in a different order from this method: the token goes
        // between cacheableHost and isInformative.
        return couponsRepository
            .generateCoupon(
                campaignId,
                restaurantInitials,
                cacheableHost,
                customerToken,
                isInformative,
                clubVipAutoMac
            )
            .onRight {
                // This runs only on Right. A Left is returned unchanged and leaves the cache as it
                // was.
                generatedCouponCacheRepository.clearCache()
            }
    }
}

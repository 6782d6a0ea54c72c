/*
 * Fetches one coupon by id for a given restaurant. It first loads the country configuration to get
 * the host, then asks the coupons repository and returns its Either unchanged.
 */
package com.norvevex.mcdonalds.promotions_usecases.coupons

import arrow.core.Either
import arrow.core.left
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated

class GetCampaignByIdUseCase(
    private val couponsRepository: CouponsRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    /**
     * The caller supplies only couponId and restaurantKey. The host always comes from
     * configuration.
     */
    suspend operator fun invoke(couponId: String, restaurantKey: String): Either<Failure, CouponGenerated> {
        // The false argument is passed to the lookup as it is. If the lookup fails or yields null,
        // an ErrorMissingParameters Left is returned and the repository is never called.
        val configuration = configurationRepository.retrieveCountryConfiguration(false).getOrNull()
            ?: return Failure.ErrorMissingParameters("Retrieve Config Failed").left()
        //Devuelve el cupón si todo ha ido bien.
        return couponsRepository.retrieveCouponById(
            couponId,
            configuration.countryConfiguration.aopHost,
            restaurantKey
        )
    }
}

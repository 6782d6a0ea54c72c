/*
 * Fetches one coupon by id for a restaurant key, using a host taken from the country
 * configuration. If the configuration cannot be loaded, the call ends with a missing-parameters
 * failure and the coupons repository is never reached.
 */
package com.torravio.usecases.coupons

import arrow.core.Either
import arrow.core.left

import com.torravio.data.coupons.CouponsRepository
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated

class GetCampaignByIdUseCase(
    private val couponsRepository: CouponsRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    suspend operator fun invoke(
        couponId: String,
        restaurantKey: String
    ): Either<Failure, CouponGenerated> {

        // The false argument is passed to the configuration repository as it is, and any failed
        // lookup becomes null here.
        val config = configurationRepository.retrieveCountryConfiguration(false).getOrNull()

        if (config == null) {
            return Failure.ErrorMissingParameters("Retrieve Config Failed").left()
        }

        // The configuration's aopHost is passed as the host for this lookup, and the repository's
        // Either is returned unchanged.
        return couponsRepository.retrieveCouponById(
            couponId,
            config.countryConfiguration.aopHost,
            restaurantKey
        )
    }
}

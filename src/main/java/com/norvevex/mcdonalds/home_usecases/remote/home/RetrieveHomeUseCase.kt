/*
 * Builds the home screen. It fetches the backend home and may prepend a loyalty section. It then
 * keeps the backend's banners or swaps them for ad-manager banners from the country configuration.
 * The configuration is loaded at the start of every call into a field that makeAdManagerHome reads
 * later, so that helper depends on invoke having set it first. Backend failures come back
 * unchanged as Left.
 */
package com.norvevex.mcdonalds.home_usecases.remote.home

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.home_config.BannerType
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.home_domain.home.Home
import com.norvevex.mcdonalds.home_domain.home.banner.BannerAd
import com.norvevex.mcdonalds.home_domain.home.section.Section
import com.norvevex.mcdonalds.home_domain.home.section.SectionLoyalty
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository
import com.norvevex.mcdonals.home_data.cache.home.repository.HomeRepository

class RetrieveHomeUseCase(
    private val homeRepository: HomeRepository,
    private val configurationRepository: ConfigurationRepository,
    private val loyaltyUserRepository: LoyaltyUserRepository
) : BaseUseCase() {

    /**
     * Overwritten on each call and null when the configuration lookup fails; concurrent calls on
     * one instance share it.
     */
    private var configuration: Configuration? = null

    suspend operator fun invoke(screenWidth: Int, country: String, showLoyaltySignUp: Boolean,
                                forceUpdate: Boolean = false): Either<Failure, Home> {
        configuration = configurationRepository.retrieveCountryConfiguration().getOrNull()

        return when(val response = homeRepository.retrieveBackendHome(screenWidth, forceUpdate)) {
            is Either.Right -> {
                val home = addSectionLoyalty(response.value, loyaltyUserRepository.userIsSignedUpInLoyalty(), showLoyaltySignUp)
                when {
                    // Order matters: BACKEND keeps the backend home even when ad units exist, and
                    // a null configuration falls through to the next check, where the empty list
                    // also keeps it.
                    configuration?.bannersType == BannerType.BACKEND -> {
                        home.right()
                    }
                    configuration?.adManagerBanners?.adManagerAdUnitHome.orEmpty().isEmpty() -> {
                        home.right()
                    }
                    else -> {
                        // E.g. units [a, b] and country "es" give Home(BannerAd(a,"es"),
                        // BannerAd(b,"es"), same sections), keeping any loyalty section already
                        // added.
                        makeAdManagerHome(home.sections, country).right()
                    }
                }

            }
            is Either.Left -> {
                response.value.left()
            }
        }
    }

    /**
     * Prepends only when both flags are false: (false, false) adds SectionLoyalty in front; (true,
     * false) or (false, true) return the home untouched.
     */
    private fun addSectionLoyalty(home: Home, userOptInLoyalty: Boolean, showLoyaltySignUp: Boolean): Home =
        if (!userOptInLoyalty && !showLoyaltySignUp) {
            home.copy(sections = listOf(SectionLoyalty) + home.sections)
        } else {
            home
        }

    /**
     * Only the sections carry over from the backend home; the rest is rebuilt from the configured
     * ad units.
     */
    private fun makeAdManagerHome(sectionCards: List<Section>, country: String): Home {
        val adUnits = configuration?.adManagerBanners?.adManagerAdUnitHome
            ?.map { BannerAd(it, country) }.orEmpty()
        return Home(adUnits, sectionCards)
    }
}

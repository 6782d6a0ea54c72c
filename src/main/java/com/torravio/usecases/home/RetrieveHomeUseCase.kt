/*
 * Builds the home model by first storing the country configuration, then fetching the backend
 * home. It prepends a loyalty section when needed, and may swap the banners for one ad banner per
 * configured ad unit. A backend failure passes through unchanged. A failed configuration read
 * leaves the configuration null, so the loyalty-adjusted home is returned as is.
 */
package com.torravio.usecases.home

import arrow.core.Either
import arrow.core.right
import com.torravio.data.middleware.repository.HomeRepository
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.home_config.BannerType
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.home_domain.home.Home
import com.norvevex.mcdonalds.home_domain.home.banner.BannerAd
import com.norvevex.mcdonalds.home_domain.home.section.Section
import com.norvevex.mcdonalds.home_domain.home.section.SectionLoyalty
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository

class RetrieveHomeUseCase(private val homeRepository: HomeRepository,
                          private val configurationRepository: ConfigurationRepository,
                          private val loyaltyUserRepository: LoyaltyUserRepository
): BaseUseCase() {

    /**
     * Set at the start of each invoke and read later by makeAdManagerHome, so it is state shared
     * across calls on this instance.
     */
    private var configuration: Configuration? = null

    suspend operator fun invoke(screenWidth: Int, country: String, showLoyaltySignUp: Boolean, forceUpdate: Boolean = false): Either<Failure, Home> {
        configuration = configurationRepository.retrieveCountryConfiguration().getOrNull()
        return homeRepository.retrieveBackendHome(screenWidth, forceUpdate)
            .flatMap {
                val userOptInLoyalty = loyaltyUserRepository.userIsSignedUpInLoyalty()
                val homeWithLoyalty = addSectionLoyalty(it, userOptInLoyalty, showLoyaltySignUp)

                // Checks run in order: backend banners win; otherwise an empty or missing ad-unit
                // list keeps the home; only a non-empty list triggers the ad rebuild.
                if (configuration?.bannersType == BannerType.BACKEND) homeWithLoyalty.right()
                else if (configuration?.adManagerBanners?.adManagerAdUnitHome.orEmpty().isEmpty()) homeWithLoyalty.right()
                else     makeAdManagerHome(homeWithLoyalty.sections, country).right()
            }
    }

    /**
     * Example: not signed up and no sign-up shown turns sections [s1, s2] into [SectionLoyalty,
     * s1, s2]; either flag true returns the home untouched.
     */
    private fun addSectionLoyalty(home: Home, userOptInLoyalty: Boolean, showLoyaltySignUp: Boolean): Home {
        return if (userOptInLoyalty || showLoyaltySignUp) home
        else home.copy(sections = (listOf(SectionLoyalty) + home.sections))
    }

    /**
     * Banners of the incoming home are dropped; for example, two ad units and country "es" yield
     * two BannerAd entries plus the given sections.
     */
    private fun makeAdManagerHome(sectionCards: List<Section>, country: String): Home{
        val adManagerBanners = configuration?.adManagerBanners?.adManagerAdUnitHome
            ?.map { adUnit -> BannerAd(adUnit, country) }.orEmpty()

        return Home(adManagerBanners, sectionCards)
    }
}

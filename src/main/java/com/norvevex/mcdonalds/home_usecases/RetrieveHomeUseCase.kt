/*
 * Loads the home screen from the backend and, depending on the country configuration, either
 * returns it as is or rebuilds it with ad-manager banners around the backend sections. The
 * configuration is fetched at the start of every call and stored in a field that makeAdManagerHome
 * reads, so that helper relies on invoke having set it first.
 */
package com.norvevex.mcdonalds.home_usecases

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.home_config.BannerType
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.home_domain.home.Home
import com.norvevex.mcdonalds.home_domain.home.banner.BannerAd
import com.norvevex.mcdonalds.home_domain.home.section.SectionCard
import com.norvevex.mcdonals.home_data.cache.home.repository.HomeRepository

class RetrieveHomeUseCase(
    private val homeRepository: HomeRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {
    /**
     * Holds the configuration from the latest invoke; null before any call or when retrieval
     * failed.
     */
    private var configuration: Configuration? = null

    suspend operator fun invoke(
        screenWidth: Int, country: String, forceUpdate: Boolean = false,
    ): Either<Failure, Home> {
        // getOrNull turns a failed retrieval into null, which falls through to the backend home
        // below.
        configuration = configurationRepository.retrieveCountryConfiguration().getOrNull()
        // A backend Failure passes through map unchanged. Example: a null configuration fails the
        // BACKEND check, then yields an empty unit list, so backendHome is returned.
        return homeRepository.retrieveBackendHome(screenWidth, forceUpdate).map { backendHome ->
            when {
                //If bannersType is BACKEND we don't do anything
                configuration?.bannersType == BannerType.BACKEND -> backendHome
                //If adManagerAdUnitHome is empty we use backendHome
                configuration?.adManagerBanners?.adManagerAdUnitHome.orEmpty()
                    .isEmpty() -> backendHome
                //All checks done, we use AdManagerHome
                else -> makeAdManagerHome(backendHome.sections, country)
            }
        }
    }

    /**
     * Builds one BannerAd per ad unit id, each tagged with the country, so units [a, b] give two
     * banners; only backend sections carry over.
     */
    private fun makeAdManagerHome(sectionCards: List<SectionCard>, country: String) =
        Home(
            configuration?.adManagerBanners?.adManagerAdUnitHome?.map {
                BannerAd(it, country)
            }.orEmpty(), sectionCards
        )
}

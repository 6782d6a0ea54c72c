/*
 * Builds the list of home-screen banners from the user's country and the app configuration. If the
 * configuration asks for ADMANAGER banners and lists home ad units, each unit becomes a
 * HomeBannerAd tagged with the country. In every other case, including a failed configuration,
 * banners come from HomeRepository at the device width and are then filtered by DistanceUtil
 * against the user's position. Getting the user and the location blocks the calling thread.
 */
package com.torravio.mcdonalds.core.domain.usecase.home

import arrow.core.Either
import kotlinx.coroutines.runBlocking
import arrow.core.right
import com.torravio.domain.home.BannerType
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.core.domain.entities.home.HomeBanner
import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerAd
import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerBackend
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.ConfigRepository
import com.torravio.mcdonalds.core.repository.HomeRepository
import com.torravio.mcdonalds.core.repository.UserRepository
import com.torravio.mcdonalds.core.ui.device.LocationHandler
import com.torravio.mcdonalds.core.utils.DeviceInfo
import com.torravio.mcdonalds.core.utils.DistanceUtil
import timber.log.Timber
import javax.inject.Inject

class GetHomeDataUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    private val userRepository: UserRepository,
    private val mcDonaldsRepository: HomeRepository,
    private val locationHandler: LocationHandler,
    private val deviceInfo: DeviceInfo,
    private val distanceUtil: DistanceUtil
) : UseCase<Failure, List<HomeBanner>>() {

    /**
     * Read only when backend banners are loaded and passed to getHomeData, so set it before call.
     */
    var forceUpdate: Boolean = false

    override fun call(): Either<Failure, List<HomeBanner>> {
        val user = runBlocking { userRepository.retrieveUser() }
        // A failed user lookup gives an empty country, which only the ad branch uses.
        val country = when (user) {
            is Either.Right -> user.value.country
            is Either.Left -> ""
        }

        configRepository.retrieveConfiguration(false).let { configuration ->
            return when (configuration) {
                is Either.Right -> {
                    // A configuration failure is not returned; it falls back to backend banners,
                    // so a Left here can only come from the backend load.
                    if (configuration.value.globalParameters.bannersType == BannerType.ADMANAGER) {
                        configuration.value.globalParameters.run {
                            // An empty ad unit list also falls back; with ADMANAGER and two units
                            // the result is two HomeBannerAd values sharing the same country.
                            if (adManagerAdUnitHome.isNotEmpty()) {
                                adManagerAdUnitHome.map { HomeBannerAd(it, country) }.right()
                            } else {
                                loadBackendBanners()
                            }
                        }
                    } else {
                        loadBackendBanners()
                    }
                }
                is Either.Left -> loadBackendBanners()
            }
        }
    }

    /**
     * A Left from the repository passes through map unchanged, so only a successful list is
     * filtered.
     */
    private fun loadBackendBanners(): Either<Failure, List<HomeBannerBackend>> =
        mcDonaldsRepository.getHomeData(deviceInfo.calculateWidthDevice(), forceUpdate).map {
            filterBannersWithGeofences(it)
        }

    private fun filterBannersWithGeofences(
        homeDataList: List<HomeBannerBackend>
    ): List<HomeBannerBackend> {
        Timber.d("filterBannersWithGeofences -> Starting")
        // Position falls back in order: live location, then the default carried by the failure,
        // then (0.0, 0.0) if anything throws, including the cast below when the failure is not a
        // LocationFailure.
        val userPos = try {
            when (val location = locationHandler.getLocation()) {
                is Either.Right -> {
                    Timber.d("filterBannersWithGeofences -> Success")
                    with(location.value) { Point(latitude, longitude) }
                }
                is Either.Left -> {
                    Timber.e("filterBannersWithGeofences -> ${location.value.message}")
                    // Fall back to the default location carried by the failure
                    with((location.value as Failure.LocationFailure).default) {
                        Point(latitude, longitude)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e("filterBannerWithGeofences: ${e.message}")
            Point(0.0, 0.0)
        }
        Timber.d("filterBannersWithGeofences -> Ending")
        // The result holds only the banners DistanceUtil keeps for this position.
        return distanceUtil.checkBannersWithGeofences(homeDataList, userPos)
    }
}

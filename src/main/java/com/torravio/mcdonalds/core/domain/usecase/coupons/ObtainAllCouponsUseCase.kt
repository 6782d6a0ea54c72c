/*
 * Builds the list of coupons to show: it loads configuration, finds the device location, fetches
 * coupons, removes campaigns that are out of range, expired or excluded by image, drops categories
 * left empty and, when banners are of type ADMANAGER, inserts ad slots. call() takes the country
 * from the retrieved user and the banner settings from the app configuration. callSuspended()
 * takes the country from preferences and the banner settings from the country configuration. Both
 * read the shared forceUpdate flag, use the same expiry check and return either a Failure or a
 * rebuilt Coupon.
 */
package com.torravio.mcdonalds.core.domain.usecase.coupons

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import arrow.core.getOrElse
import com.torravio.data.identity_manager.repository.AuthDataRepository
import com.torravio.data.middleware.repository.ConfigurationRepository
import com.torravio.domain.auth.AuthDataIM
import com.torravio.domain.campaign.Campaign
import com.torravio.domain.campaign.CategoryCouponList
import com.torravio.domain.campaign.Coupon
import com.torravio.domain.campaign.TypeCoupon
import com.torravio.domain.home.BannerType
import com.torravio.domain.middleware.configuration.Configuration
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.ConfigRepository
import com.torravio.mcdonalds.core.repository.CouponRepository
import com.torravio.mcdonalds.core.repository.UserRepository
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.ui.device.LocationHandler
import com.torravio.mcdonalds.core.utils.DeviceInfo
import com.torravio.mcdonalds.core.utils.DistanceUtil
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class ObtainAllCouponsUseCase @Inject constructor(
    private val couponRepository: CouponRepository,
    private val userRepository: UserRepository,
    private val distanceUtil: DistanceUtil,
    private val configRepository: ConfigRepository,
    private val configurationRepository: ConfigurationRepository,
    private val authDataRepository: AuthDataRepository,
    private val preferences: Preferences,
    private val locationHandler: LocationHandler,
    private val deviceInfo: DeviceInfo,
) : UseCase<Failure, Coupon>() {

    /**
     * Passed to both retrieveCoupons and retrieveCouponsV3, so a value set before a call affects
     * that fetch and every later one until it is changed.
     */
    var forceUpdate = false
    var sessionCountry = ""

    /**
     * Steps run in a fixed order: config, user, location, coupons. A failed config or user lookup
     * returns ErrorMissingParameters with a fixed message before any coupon fetch. A failed coupon
     * fetch passes the repository's own Failure through onError.
     */
    override fun call(): Either<Failure, Coupon> {
        val appConfiguration = configRepository.retrieveConfiguration(false)
        if (appConfiguration.isRight()) {

            val config = (appConfiguration as Either.Right).value
            // runBlocking makes the calling thread wait until retrieveUser finishes.
            val userResponse = runBlocking { userRepository.retrieveUser(false) }
            if (userResponse.isRight()) {
                val user = (userResponse as Either.Right).value
                val locationEither = locationHandler.getLocation()
                // A missing location does not fail the call. The Left case falls back to
                // Point(0.0, 0.0), and that point is used for both the fetch and the radius check
                // below.
                val location = when (locationEither) {
                    is Either.Right -> {
                        val loc = locationEither.value
                        Timber.i("Coupon Coordinates: Latitude ${loc.latitude} | Longitude ${loc.longitude}")
                        Point(loc.latitude, loc.longitude)
                    }
                    is Either.Left -> {
                        Point(0.0, 0.0)
                    }
                }
                // Here the country comes from the retrieved user, and the width and small-image
                // values are computed from the device on every call.
                val result = couponRepository.retrieveCoupons(
                    forceUpdate,
                    user.country,
                    location,
                    deviceInfo.calculateWidthDevice(),
                    deviceInfo.calculateSmallImage()
                )
                if (result.isRight()) {
                    val coupons = (result as Either.Right<Coupon>).value
                    /**
                     * Check which campaigns are within the user's location
                     */
                    val couponsWithinRadius = distanceUtil.checkCampaignsWithinUserLocation(coupons, location)
                    // notExpiredCoupons is not used further; expired campaigns are removed
                    // together with the image filter below.
                    val notExpiredCoupons = couponsWithinRadius.categoryList.flatMap { categoryCoupon ->
                        categoryCoupon.campaignList.filter {
                            !campaignExpired(it)
                        }
                    }
                    /**
                     * Filter out campaigns whose image is "kind"
                     */
                    val notExpiredCouponsWithoutPrize = couponsWithinRadius.categoryList.map {
                        // Each category keeps its position but loses every expired campaign. A
                        // category can end up with an empty list, which the next step removes.
                        val campaigns = it.campaignList.filter { category ->
                            category.image != "kind" && !campaignExpired(category)
                        }
                        it.copy(campaignList = campaigns)
                    }
                    val couponsWithoutPrize = couponsWithinRadius.copy(categoryList = notExpiredCouponsWithoutPrize)

                    // Empty categories are dropped before ad slots are placed, so index 0 and
                    // index 3 in setAdManagerCoupons count only categories that still hold
                    // campaigns.
                    val notEmptyCoupons = couponsWithoutPrize.categoryList.filter {
                        it.campaignList.isNotEmpty()
                    }
                    val couponsWithAdSlots = setAdManagerCoupons(config, couponsWithoutPrize.copy(categoryList = notEmptyCoupons))
                    // Only the user's country and the final category list are passed to the new
                    // Coupon.
                    return Right(Coupon(user.country, categoryList = couponsWithAdSlots.categoryList))
                } else {
                    return onError((result as Either.Left<Failure>).value)
                }
            } else {
                return Left(Failure.ErrorMissingParameters("Retrieve User Failed"))
            }
        } else {
            return Left(Failure.ErrorMissingParameters("Retrieve Config Failed"))
        }
    }

    /**
     * There is no user lookup here: the country is preferences.sessionCountry, or an empty string
     * when that is null. The country configuration supplies the coupon host and the banner
     * settings.
     */
    override suspend fun callSuspended(): Either<Failure, Coupon> {
        val configuration: Configuration
        try {
            // getOrElse rethrows the Left value, and the catch turns any Exception from the lookup
            // or the rethrow into ErrorMissingParameters, so no exception from this step leaves
            // the method.
            configuration = configurationRepository.retrieveCountryConfiguration(false).getOrElse { throw it }
        } catch (exception: Exception) {
            return Left(Failure.ErrorMissingParameters("Retrieve Config Failed"))
        }

        val locationEither = locationHandler.getLocation()
        val location = when (locationEither) {
            is Either.Right -> {
                val loc = locationEither.value
                Timber.i("Coupon Coordinates: Latitude ${loc.latitude} | Longitude ${loc.longitude}")
                Point(loc.latitude, loc.longitude)
            }
            is Either.Left -> {
                Point(0.0, 0.0)
            }
        }

        // Unlike call(), the V3 fetch also receives aopHost from the country configuration.
        val result = couponRepository.retrieveCouponsV3(
            forceUpdate,
            preferences.sessionCountry ?: "",
            location,
            deviceInfo.calculateWidthDevice(),
            deviceInfo.calculateSmallImage(),
            configuration.countryConfiguration.aopHost
        )

        return if (result.isRight()) {
            val coupons = (result as Either.Right<Coupon>).value
            val couponsWithinRadius = distanceUtil.checkCampaignsWithinUserLocation(coupons, location)
            val notExpiredCoupons = couponsWithinRadius.categoryList.flatMap { categoryCoupon ->
                categoryCoupon.campaignList.filter {
                    !campaignExpired(it)
                }
            }
            // This is the same expiry and image filter as in call(), so the two copies must change
            // together to keep both entry points returning the same campaigns.
            val notExpiredCouponsWithoutPrize = couponsWithinRadius.categoryList.map {
                val campaigns = it.campaignList.filter { category ->
                    category.image != "kind" && !campaignExpired(category)
                }
                it.copy(campaignList = campaigns)
            }
            val couponsWithoutPrize = couponsWithinRadius.copy(categoryList = notExpiredCouponsWithoutPrize)

            val notEmptyCoupons = couponsWithoutPrize.categoryList.filter {
                it.campaignList.isNotEmpty()
            }

            val couponsWithAdSlots = setAdManagerCouponsV3(
                    configuration.bannersType,
                    configuration.adManagerBanners.adManagerAdUnitCouponHome,
                    configuration.adManagerBanners.adManagerAdUnitCouponList,
                    couponsWithoutPrize.copy(categoryList = notEmptyCoupons)
                )

            Right(Coupon(preferences.sessionCountry ?: "", categoryList = couponsWithAdSlots.categoryList))
        } else {
            onError((result as Either.Left<Failure>).value)
        }
    }

    /**
     * Example: categories A, B, C, D become [homeAd, B, C, listAd, D]. A is replaced, the size is
     * 4, so listAd goes in at index 3 and pushes D to index 4. A, B, C gives [homeAd, B, C], and
     * an empty list stays empty. Any other banner type returns the input unchanged.
     */
    private fun setAdManagerCouponsV3(
        bannerType: BannerType,
        adManagerAdUnitCouponHome: List<String>,
        adManagerAdUnitCouponList: List<String>,
        notEmptyCoupons: Coupon
    ): Coupon {

        return if (bannerType == BannerType.ADMANAGER) {
            val coupons: MutableList<CategoryCouponList> = notEmptyCoupons.categoryList
                .toMutableList()
            // the first category is replaced by an ad slot, if there is one
            if (coupons.isNotEmpty()) {
                // A new CategoryCouponList is built, so fields of the replaced category that are
                // not set here take the constructor defaults. setAdManagerCoupons instead copies
                // the category.
                coupons[0] = CategoryCouponList(
                    campaignList = listOf(),
                    kind = TypeCoupon.ADMANAGER,
                    adManagerList = adManagerAdUnitCouponHome
                )
            }
            val couponsWithHomeAdSlot = notEmptyCoupons.copy(categoryList = coupons)

            // The size check runs after the replacement and counts the home slot, so exactly three
            // categories get no second slot.
            if (couponsWithHomeAdSlot.categoryList.size > 3) {
                val categoriesWithAdSlots: MutableList<CategoryCouponList> = couponsWithHomeAdSlot.categoryList.toMutableList()
                categoriesWithAdSlots.add(index = 3, CategoryCouponList(
                    campaignList = listOf(),
                    kind = TypeCoupon.ADMANAGER,
                    adManagerList = adManagerAdUnitCouponList
                ))
                // Built from categoriesWithAdSlots, which already holds the replaced first category, so both ad
                // slots are kept even though the copy starts from notEmptyCoupons.
                notEmptyCoupons.copy(categoryList = categoriesWithAdSlots.toList())
            } else {
                couponsWithHomeAdSlot
            }
        } else {
            notEmptyCoupons
        }
    }

    /**
     * Places slots at the same positions as setAdManagerCouponsV3, but reads the banner type and
     * both ad unit lists from the app configuration's globalParameters.
     */
    private fun setAdManagerCoupons(
        appConfiguration: com.torravio.mcdonalds.core.domain.entities.configuration.Configuration,
        coupons: Coupon
    ): Coupon {
        if (appConfiguration.globalParameters.bannersType == BannerType.ADMANAGER) {
            // mapIndexed leaves an empty list empty, so no emptiness guard is needed. Only index 0
            // is replaced, by a copy that keeps the category's other fields.
            val couponsList = coupons.categoryList.mapIndexed { index, category ->
                if (index == 0) {
                    category.copy(campaignList = listOf(), kind = TypeCoupon.ADMANAGER, adManagerList = appConfiguration.globalParameters.adManagerAdUnitCouponHome)
                } else {
                    category
                }
            }
            val couponsWithHomeAdSlot = coupons.copy(categoryList = couponsList)
            return if (couponsWithHomeAdSlot.categoryList.size > 3) {
                val categoriesWithAdSlots = couponsWithHomeAdSlot.categoryList.toMutableList()
                categoriesWithAdSlots.add(index = 3,
                    CategoryCouponList(
                        campaignList = listOf(),
                        kind = TypeCoupon.ADMANAGER,
                        adManagerList = appConfiguration.globalParameters.adManagerAdUnitCouponList
                    ))
                // categoriesWithAdSlots comes from couponsWithHomeAdSlot, so the first ad slot survives although the copy is
                // taken from coupons.
                coupons.copy(categoryList = categoriesWithAdSlots.toList())
            } else {
                couponsWithHomeAdSlot
            }
        } else {
            return coupons
        }
    }

    /**
     * Builds two AuthDataIM values, one from the identity_manager_android fields and one from the
     * identity_manager_mcentrega_android fields. It passes both, with
     * identity_manager_android_url, to retrieveAuthDataAndSaveInDb.
     */
    private suspend fun retrieveAndSaveClientToken(configuration: Configuration) {
        val appName = AuthDataIM(
            configuration.countryConfiguration.identity_manager_android_clientId,
            configuration.countryConfiguration.identity_manager_android_clientSecret,
            configuration.countryConfiguration.identity_manager_android_appName
        )
        val mcentrega = AuthDataIM(
            configuration.countryConfiguration.identity_manager_mcentrega_android_clientId,
            configuration.countryConfiguration.identity_manager_mcentrega_android_clientSecret,
            configuration.countryConfiguration.identity_manager_mcentrega_android_appName
        )
        authDataRepository.retrieveAuthDataAndSaveInDb(
            configuration.countryConfiguration.identity_manager_android_url,
            appName,
            mcentrega
        )
    }

    /**
     * Wraps the failure unchanged, so callers see the same Failure the coupon fetch produced.
     */
    private fun onError(failure: Failure): Either<Failure, Coupon> =
        Left(failure)

    /**
     * A campaign counts as expired only when its expiration date is strictly before the current
     * time, so one expiring at this exact instant is kept. The clock is read again for each
     * campaign checked.
     */
    private fun campaignExpired(campaign: Campaign) =
        campaign.expirationDate.before(Calendar.getInstance().time)
}

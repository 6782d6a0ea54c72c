/*
 * Serves the coupon response, the coupon filter state and the user's generated coupons, with a
 * network source and two caches behind them. Coupon fetches send the user's capped tags, the GPS
 * state, the device width, the small-image flag and the customer token; only successful results
 * are cached. Filter and filtered-campaign operations are passed straight to
 * couponCacheDataSource. Generated coupons live in cacheData.couponsGenerated, which
 * getGeneratedCoupons fills, retrieveCouponSavedByCode reads and deleteGeneratedCoupon trims, so
 * lookups by code find nothing until that list has been loaded.
 */
package com.torravio.data.coupons

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.torravio.data.system.settings.SystemSettingsDataSource
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.promotions_data.cache.coupon.GeneratedCouponCacheDataSource
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CategoryKey
import com.norvevex.mcdonalds.promotions_domain.campaign.Coupon
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated
import com.norvevex.mcdonalds.promotions_domain.campaign.SearchKey
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource
import com.norvevex.mcdonalds.user_domain.Tag
import com.norvevex.mcdonalds.user_domain.User
import kotlin.math.min
import kotlinx.coroutines.flow.Flow

class CouponsRepository(
    private val couponsNetworkDataSource: CouponsNetworkDataSource,
    private val couponUtilsDataSource: CouponUtilsDataSource,
    private val configurationRepository: ConfigurationRepository,
    private val locationRepository: LocationRepository,
    private val systemSettingsDataSource: SystemSettingsDataSource,
    private val authDatabaseDataSource: AuthDatabaseDataSource,
    private val userCacheDataSource: UserCacheDataSource,
    private val couponCacheDataSource: CouponCacheDataSource,
    private val cacheData: GeneratedCouponCacheDataSource
) {

    /**
     * The cached coupon is reused only when forceUpdate is false, the coupon is non-null and
     * non-empty, and its country equals sessionCountry; a null sessionCountry matches only a
     * coupon whose country is also null. In every other case the network is called. sessionCountry
     * is used only for this check and is not sent with the request.
     */
    suspend fun retrieveCoupons(forceUpdate: Boolean,
                        point: Point?,
                        aopHost: String?,
                        aopPagePath: String?,
                        sessionCountry: String?
    ): Either<Failure, Coupon> {
        return if (forceUpdate) {
            retrieveAndSaveCouponListInCache(point, aopHost, aopPagePath)
        } else {
            val coupon = couponCacheDataSource.getCoupon()
            if(coupon != null && !coupon.isEmpty && coupon.country == sessionCountry){
                Right(coupon)
            }else{
                retrieveAndSaveCouponListInCache(point, aopHost, aopPagePath)
            }
        }
    }

    fun saveOriginCouponsListWithoutAdManagerOnCache(campaigns: List<Campaign>){
        couponCacheDataSource.setOriginalCampaignListWithoutAdManager(campaigns)
    }

    fun getOriginCouponsListWithoutAdManagerFromCache(): List<Campaign> {
        return couponCacheDataSource.getOriginalCampaignListWithoutAdManager()
    }

    /**
     * Callers pass point, aopHost and aopPagePath, which arrive here as cacheableLocation,
     * cacheableHost and selectedRestaurant. A failed token lookup is turned into null by
     * getOrNull, so the request still goes out with an empty customer token.
     */
    private suspend fun retrieveAndSaveCouponListInCache(cacheableLocation: Point?, cacheableHost: String?, selectedRestaurant: String?
    ): Either<Failure, Coupon> {
        val tokens = authDatabaseDataSource.retrieveTokens().getOrNull()
        val segment = couponsNetworkDataSource
        val response = segment.getCoupons(
            cacheableHost,
            selectedRestaurant,
            cacheableLocation,
            retrieveUserTags(),
            locationRepository.isGpsEnabled(),
            systemSettingsDataSource.calculateWidthDevice(),
            systemSettingsDataSource.calculateSmallImage(),
            tokens?.customerToken ?: "",
        )

        // Only a Right is written to the cache. A Left is returned as it is and leaves any earlier
        // cached coupon in place.
        if (response is Right) {
            response.getOrNull()?.let {
                couponCacheDataSource.setCoupon(it)
            }
        }
        return response
    }

    // The user's tags, limited to the maximum number allowed by the country configuration
    private suspend fun retrieveUserTags(): List<Tag> = run {
        val user = userCacheDataSource.getUser() ?: User()
        // A missing or empty user sends no tags, and the country configuration is not read.
        return@run if (user.isEmpty()) {
            emptyList()
        } else {
            val configResult = configurationRepository.retrieveCountryConfiguration(false).getOrNull()
            val maxNumTags = configResult?.countryConfiguration?.maxNumTags
            // If the configuration fails or has no maxNumTags, no tags are sent. For example, with
            // maxNumTags 3, five tags are cut to the first three and two tags stay as two; a cap
            // of 0 gives an empty list.
            if (maxNumTags != null) {
                user.tags.subList(0, min(maxNumTags, user.tags.size))
            } else {
                emptyList()
            }
        }
    }


    /**
     * The geofence filter runs first, and the active-restaurant filter then runs on its output,
     * both with the same location.
     */
    fun checkCampaignsFilters(coupon: Coupon, location: Point): Coupon {
        couponUtilsDataSource.filterByGeofence(coupon, location).let {
            return couponUtilsDataSource.filterByActiveRestaurant(it, location)
        }
    }

    fun saveCouponFilterInCache(categoryList: List<CategoryKey>) {
        couponCacheDataSource.setDefaultFilters(categoryList)
    }

    fun getCouponFilter(): Flow<List<CategoryKey>> {
        return couponCacheDataSource.getFilterList()
    }

    fun setCheckedFilter(category: String, searchKey: SearchKey) {
        couponCacheDataSource.setCheckedFilter(category, searchKey)
    }

    fun saveFilteredCampaigns(filteredCampaignList: List<Campaign>?,
                              isPredictive: Boolean,
                              filter: String
    ){
        couponCacheDataSource.saveFilteredCouponList(filteredCampaignList, isPredictive, filter)
    }

    fun getFilteredCouponsFromCache(): List<Campaign> {
        return couponCacheDataSource.getFilteredCampaignsList()

    }

    fun saveCurrentFilterKeysInCache(){
        couponCacheDataSource.saveCurrentFilterKeysInCache()
    }

    fun recoverFiltersInCache() {
        couponCacheDataSource.recoverFiltersInCache()
    }

    fun uncheckEnabledChips(): Boolean {
        return couponCacheDataSource.uncheckEnabledChips()
    }

    fun getOriginalCampaignFilteredByChip(): List<Campaign> {
        return couponCacheDataSource.filterOriginalByChips()
    }

    /**
     * Searches only the in-memory generated list and returns the first coupon whose code matches.
     * No match, or a list that has not been loaded, gives GenericFailure; the network is not
     * called.
     */
    fun retrieveCouponSavedByCode(couponCode: String): Either<Failure, CouponGenerated> {
        val itemFilter = cacheData.couponsGenerated.find { it.code == couponCode }
        return itemFilter?.let { Right(it) } ?: Left(Failure.GenericFailure())
    }

    suspend fun retrieveCouponById(couponId: String, aopHost: String?, restaurantKey: String?): Either<Failure, CouponGenerated> {
        // A token failure becomes a GenericFailure that keeps its message. A null customerToken is
        // sent as an empty string, and the response is not cached.
        return when (val tokens = authDatabaseDataSource.retrieveTokens()) {
            is Left -> Left(Failure.GenericFailure(message = tokens.value.message))
            is Right -> {
                val response = couponsNetworkDataSource.getCampaignByCouponId(
                    couponId,
                    tokens.value.customerToken ?: "",
                    aopHost,
                    restaurantKey
                )

                return response
            }
        }
    }

    /**
     * Unlike the other network calls, this one takes its token from the caller. The new coupon is
     * not added to cacheData.couponsGenerated, so getGeneratedCoupons keeps returning the old list
     * until forceUpdate is true or the list is empty.
     */
    suspend fun generateCoupon(
        couponId: String,
        selectedRestaurant: String?,
        cacheableHost: Boolean,
        customerToken: String?,
        isInformative: Boolean
    ): Either<Failure, CouponGenerated> = couponsNetworkDataSource.generateCoupon(
        couponId,
        selectedRestaurant,
        cacheableHost,
        customerToken,
        isInformative
    )

    /**
     * Clears only couponCacheDataSource; the generated-coupon list in cacheData is left as it is.
     */
    fun clearCouponCache() {
        couponCacheDataSource.clearCouponCache()
    }

    suspend fun getGeneratedCoupons(forceUpdate: Boolean, customerToken: String?): Either<Failure, List<CouponGenerated>> {

        if(forceUpdate){
            cacheData.couponsGenerated = emptyList()
        }

        // An empty list also means "not loaded", so a user with no generated coupons causes a
        // network call every time.
        return if(cacheData.couponsGenerated.isEmpty()) {
            val coupons = couponsNetworkDataSource.retrieveGeneratedCoupons(customerToken)
            // A failure stores an empty list and still returns the Left, so the next call tries
            // the network again.
            cacheData.couponsGenerated = coupons.fold({ emptyList() }, { it })
            coupons
        } else {
            Right(cacheData.couponsGenerated)
        }
    }



    suspend fun deleteGeneratedCoupon(couponId: String, customerToken: String?): Either<Failure, Unit> {
        return when(val coupon = couponsNetworkDataSource.deleteGeneratedCoupon(couponId, customerToken)){
            is Right -> {
                // On success, every cached entry with this couponId is removed. On failure the
                // cache is unchanged and the Failure is passed back.
                val modifiedList = cacheData.couponsGenerated
                    .filter { it.couponId != couponId }
                cacheData.couponsGenerated = modifiedList
                Right(Unit)
            }
            is Left -> Left(coupon.value)
        }
    }



}

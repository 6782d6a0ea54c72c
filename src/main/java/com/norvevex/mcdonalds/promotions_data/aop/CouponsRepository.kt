/*
 * Serves coupon campaigns and generated coupons by combining network calls with two in-memory
 * caches: couponCacheDataSource for the campaign list and its filters, and cacheData for coupons
 * already generated by the user. retrieveCoupons reuses the cached campaign list only when it fits
 * the session country. Otherwise it builds a request from the stored tokens, the user's trimmed
 * tags, GPS state and screen widths, and caches only a successful result. The generated-coupon
 * list is read, looked up by code and pruned on delete from cacheData, and it is refilled from the
 * network when empty or forced.
 */
package com.norvevex.mcdonalds.promotions_data.aop

import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.promotions_data.cache.coupon.GeneratedCouponCacheDataSource
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CategoryKey
import com.norvevex.mcdonalds.promotions_domain.campaign.Coupon
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated
import com.norvevex.mcdonalds.promotions_domain.campaign.SearchKey
import com.norvevex.mcdonalds.system_data.settings.SystemSettingsDataSource
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource
import com.norvevex.mcdonalds.user_domain.Tag
import com.norvevex.mcdonalds.user_domain.User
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
    private val cacheData: GeneratedCouponCacheDataSource,
) {
    suspend fun retrieveCoupons(
        forceUpdate: Boolean,
        point: Point,
        aopHost: String,
        aopPagePath: String,
        sessionCountry: String,
        clubVipAutomac: Boolean,
    ): Either<Failure, Coupon> {
        // A forced update skips the cache check entirely, even when the cached list matches the
        // country.
        if (forceUpdate) {
            return retrieveAndSaveCouponListInCache(point, aopHost, aopPagePath, clubVipAutomac)
        }

        val coupons = couponCacheDataSource.coupon
        // Only the country is compared, not point or aopHost, so a cached result survives a change
        // of location. Example: a cache filled for country "X" with a session in "Y" triggers a
        // new request.
        return if (coupons.isEmpty.not() && coupons.country == sessionCountry) {
            coupons.right()
        } else {
            retrieveAndSaveCouponListInCache(point, aopHost, aopPagePath, clubVipAutomac)
        }
    }

    fun saveOriginCouponsListWithoutAdManagerOnCache(campaigns: List<Campaign>) {
        couponCacheDataSource.originalCampaignListWithoutAdManager = campaigns
    }

    fun getOriginCouponsListWithoutAdManagerFromCache(): List<Campaign> {
        return couponCacheDataSource.originalCampaignListWithoutAdManager
    }

    private suspend fun retrieveAndSaveCouponListInCache(
        point: Point,
        aopHost: String,
        aopPagePath: String,
        clubVipAutomac: Boolean,
    ): Either<Failure, Coupon> =
        authDatabaseDataSource.retrieveTokens().getOrNull().let { tokens ->
            couponsNetworkDataSource.getCoupons(
                aopEndpointConfiguration = AopEndpointConfiguration(
                    aopHost = aopHost,
                    aopPagePath = aopPagePath,
                ),
                aopUserConfiguration = AopUserConfiguration(
                    userLocation = point,
                    tags = retrieveUserTags(),
                    customerToken = tokens?.customerToken ?: "",
                ),
                isGpsEnabled = locationRepository.isGpsEnabled(),
                highlightedWidth = systemSettingsDataSource.calculateWidthDevice(),
                smallWidth = systemSettingsDataSource.calculateSmallImage(),
                clubVipAutomac = clubVipAutomac,
            ).also { result ->
                if (result is Either.Right) result.getOrNull()?.let { couponCacheDataSource.coupon = it }
            }
        }

    // Limits the user's tags to the maximum allowed by the country configuration
    private suspend fun retrieveUserTags(): List<Tag> = run {
        (userCacheDataSource.getUser() ?: User()).let { user ->
            if (user.isEmpty()) {
                // A missing cached user is replaced by User(), so an absent user and an empty user
                // both send no tags and skip the configuration call.
                emptyList()
            } else {
                // minOf keeps the subList end within bounds. Example: a limit of 3 with 5 tags
                // keeps the first 3, and a limit of 10 with 2 tags keeps both.
                val maxNumTags = configurationRepository.retrieveCountryConfiguration(false)
                    .getOrNull()
                    ?.let { countryConfiguration ->
                        user.tags.subList(
                            0,
                            minOf(countryConfiguration.countryConfiguration.maxNumTags, user.tags.size)
                        )
                    }

                // If the country configuration fails, no tags are sent rather than the full list.
                maxNumTags ?: emptyList()
            }
        }
    }

    /**
     * The geofence filter runs first, and the active-restaurant filter works on its output. Both
     * filters use the same location.
     */
    fun checkCampaignsFilters(
        coupon: Coupon,
        location: Point,
    ): Coupon = couponUtilsDataSource.filterByGeofence(coupon, location).let {
        couponUtilsDataSource.filterByActiveRestaurant(it, location)
    }

    /**
     * This method and the filter and chip methods below only delegate to couponCacheDataSource and
     * add no logic of their own.
     */
    fun saveCouponFilterInCache(categoryList: List<CategoryKey>) {
        couponCacheDataSource.setDefaultFilters(categoryList)
    }

    fun getCouponFilter(): Flow<List<CategoryKey>> {
        return couponCacheDataSource.getFilterList()
    }

    fun setCheckedFilter(category: String, searchKey: SearchKey) {
        couponCacheDataSource.setCheckedFilter(category, searchKey)
    }

    fun saveFilteredCampaigns(filteredCampaignList: List<Campaign>?, isPredictive: Boolean, filter: String) {
        couponCacheDataSource.saveFilteredCouponList(filteredCampaignList, isPredictive, filter)
    }

    fun getFilteredCouponsFromCache(): List<Campaign>? = couponCacheDataSource.getFilteredCampaignsList()

    fun saveCurrentFilterKeysInCache() {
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

    fun retrieveCouponSavedByCode(couponCode: String): Either<Failure, CouponGenerated> {
        // Only the local generated-coupon cache is searched, and the first matching code wins.
        // Nothing is found until getGeneratedCoupons or retrieveGeneratedCoupons has filled the
        // cache.
        val generatedCoupon = cacheData.couponsGenerated.find { it.code == couponCode }

        return if (generatedCoupon != null) {
            generatedCoupon.right()
        } else {
            // A miss, including on an empty cache, returns a GenericFailure with no network
            // fallback.
            Failure.GenericFailure().left()
        }
    }

    suspend fun retrieveCouponById(
        couponId: String,
        aopHost: String,
        restaurantKey: String,
    ): Either<Failure, CouponGenerated> {
        // Unlike the campaign request, a token failure here ends the call and returns that
        // failure. A null customerToken is sent as an empty string.
        val tokens = authDatabaseDataSource.retrieveTokens().getOrElse { return it.left() }

        return couponsNetworkDataSource.getCampaignByCouponId(
            couponId,
            tokens.customerToken ?: "",
            aopHost,
            restaurantKey,
        )
    }

    /**
     * The caller supplies the token. The new coupon is not added to cacheData, so a non-forced
     * getGeneratedCoupons call keeps returning the earlier non-empty list.
     */
    suspend fun generateCoupon(
        couponId: String,
        selectedRestaurant: String,
        cacheableHost: Boolean,
        customerToken: String,
        isInformative: Boolean,
        clubVipAutoMac: Boolean,
    ): Either<Failure, CouponGenerated> = couponsNetworkDataSource.generateCoupon(
        couponId,
        selectedRestaurant,
        cacheableHost,
        customerToken,
        isInformative,
        clubVipAutoMac,
    )

    /**
     * Clears only the campaign cache. Generated coupons in cacheData stay in place.
     */
    fun clearCouponCache() {
        couponCacheDataSource.clearCouponCache()
    }

    suspend fun getGeneratedCoupons(
        forceUpdate: Boolean,
        customerToken: String,
    ): Either<Failure, List<CouponGenerated>> = if (forceUpdate) {
        // The cache is emptied before the request, so a failed request still leaves it empty.
        cacheData.couponsGenerated = emptyList()
        retrieveGeneratedCoupons(customerToken)
    } else {
        // An empty list counts as not loaded, so a user with no generated coupons triggers a
        // request on every call.
        if (cacheData.couponsGenerated.isNotEmpty()) {
            cacheData.couponsGenerated.right()
        } else {
            retrieveGeneratedCoupons(customerToken)
        }
    }

    suspend fun deleteGeneratedCoupon(
        couponId: String,
        customerToken: String,
    ): Either<Failure, Unit> = couponsNetworkDataSource.deleteGeneratedCoupon(couponId, customerToken)
        .also { result ->
            if (result is Either.Right) {
                // Removal happens only after the server confirms the delete. It drops every cached
                // entry with that couponId and keeps the rest.
                cacheData.couponsGenerated = cacheData.couponsGenerated.filter { it.couponId != couponId }
            }
        }

    private suspend fun retrieveGeneratedCoupons(customerToken: String): Either<Failure, List<CouponGenerated>> =
        couponsNetworkDataSource.retrieveGeneratedCoupons(customerToken)
            .also { result ->
                cacheData.couponsGenerated = result.getOrNull() ?: emptyList()
            }
}

/*
 * Implements the coupon network data source on top of AopApiService, covering the campaign page, a
 * single campaign, and generating, listing and deleting generated coupons. Each public method
 * first checks connectivity and returns NoInternetConnection when offline. It then builds its
 * query map with the shared private helper and an Authorization header from the customer token,
 * and passes the call through execute with the analytics manager. Mappers turn response data into
 * domain types. Generated-coupon calls resolve their URL through AopEndpointProvider, and error
 * bodies thrown as Failure are caught and returned as Left.
 */
package com.norvevex.mcdonalds.promotions_ui.services.aop

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.failure.NetworkFailure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.fourDigits
import com.norvevex.mcdonalds.promotions_data.aop.AopEndpointProvider
import com.norvevex.mcdonalds.promotions_data.aop.CouponsNetworkDataSource
import com.norvevex.mcdonalds.promotions_domain.campaign.Coupon
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated
import com.norvevex.mcdonalds.promotions_ui.api.base.execute
import com.norvevex.mcdonalds.promotions_ui.api.base.toFailure
import com.norvevex.mcdonalds.promotions_ui.api.mappers.toCampaign
import com.norvevex.mcdonalds.promotions_ui.api.mappers.toCoupon
import com.norvevex.mcdonalds.promotions_ui.api.mappers.toCouponGenerated
import com.norvevex.mcdonalds.user_domain.Tag
import java.util.Locale

class CouponsNetworkDataSourceImpl(
    private val networkStatusChecker: NetworkStatusChecker,
    private val preferences: PreferencesHandler,
    private val aopService: AopApiService,
    private val analyticsManager: AnalyticsManager,
    private val aopEndpointProvider: AopEndpointProvider
) : CouponsNetworkDataSource {

    companion object {

        /**
         * Sent as the "behavior" query value on every request built by the helper below.
         */
        private const val DEFAULT_BEHAVIOR = "native"
        private const val URL_CAMPAIGN = "v1/campaign"
        private const val URL_GENERATE_COUPON = "v1/coupons/generate"
        private const val URL_DELETE_COUPONS = "v1/coupons"
        private const val URL_MY_COUPONS = "v1/client/coupons"
        /**
         * Unlike the other paths, this one starts with a slash because getCoupons appends it
         * directly after the host with no separator.
         */
        private const val URL_COUPONS_NEW = "/v2/campaigns/page"
    }

    /**
     * Requests geofence filtering with the location passed through fourDigits, and asks for
     * restaurants only when GPS is enabled. Missing response data gives Right(null), not a
     * failure. Otherwise the mapped coupon has its country replaced by the session country.
     */
    override suspend fun getCoupons(
        aopHost: String,
        aopPagePath: String,
        userLocation: Point,
        tags: List<Tag>,
        isGpsEnabled: Boolean,
        highlightedWidth: Int,
        smallWidth: Int,
        customerToken: String
    ): Either<Failure, Coupon?> {
        if (!networkStatusChecker.isOnline()) return Left(NetworkFailure.NoInternetConnection)
        val queryStrings = retrieveQueryStringWithLanguageCountryAndBehaviour(
            userLocation = userLocation.fourDigits(),
            queryGeofences = QueryGeofences.GEOFENCES,
            selectedRestaurant = null,
            showRestaurants = isGpsEnabled,
            tags = tags,
            highlightedWidth = highlightedWidth,
            smallWidth = smallWidth
        )
        // A blank or whitespace-only page path falls back to the default. Any supplied path must
        // begin with a slash, since it is concatenated straight after the host.
        val pagePath = aopPagePath.ifBlank { URL_COUPONS_NEW }

        val apiResponse = aopService.getCoupon(
            url = "https://$aopHost$pagePath",
            headers = retrieveHeaders(customerToken = customerToken),
            data = queryStrings,
            recursion = false
        ).execute(analyticsManager) { response ->
            response.data?.toCoupon()?.copy(country = preferences.getSessionCountry())
        }
        return apiResponse
    }

    /**
     * Only the restaurant key is passed, so the helper's ALL default adds no geo keys. A response
     * without data still succeeds, as a CouponGenerated whose campaign is null.
     */
    override suspend fun getCampaignByCouponId(
        couponId: String,
        customerToken: String,
        aopHost: String,
        restaurantKey: String
    ): Either<Failure, CouponGenerated> {
        if (!networkStatusChecker.isOnline()) return Left(NetworkFailure.NoInternetConnection)
        val queryStrings =
            retrieveQueryStringWithLanguageCountryAndBehaviour(selectedRestaurant = restaurantKey)
        return aopService.getCampaign(
            "https://$aopHost/$URL_CAMPAIGN/$couponId",
            retrieveHeaders(customerToken),
            queryStrings
        ).execute(analyticsManager) { response ->
            CouponGenerated(campaign = response.data?.toCampaign())
        }
    }

    override suspend fun generateCoupon(
        couponId: String,
        selectedRestaurant: String,
        cacheableHost: Boolean,
        customerToken: String,
        informative: Boolean
    ): Either<Failure, CouponGenerated> {
        if (!networkStatusChecker.isOnline()) return Left(NetworkFailure.NoInternetConnection)

        // fold is inline, so the return inside the left lambda exits generateCoupon at once with
        // the endpoint failure, and no request is sent.
        val path = aopEndpointProvider.getAopEndpoint(
            URL_GENERATE_COUPON,
            couponId,
            cacheableHost
        ).fold({ return Left(it) }, { it })

        val queryStrings = retrieveQueryStringWithLanguageCountryAndBehaviour(
            selectedRestaurant = selectedRestaurant,
            isInformative = informative
        )

        try {
            val aopResponse = aopService.generateCoupon(
                url = path,
                headers = retrieveHeaders(customerToken),
                data = queryStrings
            ).execute(analyticsManager) { response ->
                response.data?.toCouponGenerated() ?: response.error?.run {
                    // When data is null and an error body exists, the converted Failure is thrown
                    // out of execute and caught below. When both are null, the lambda yields null.
                    throw toFailure()
                }
            }

            return when (aopResponse) {
                is Right -> {
                    // A null mapped value, meaning neither data nor error came back, is reported
                    // as a generic failure instead of Right(null).
                    aopResponse.value?.let { Right(it) }
                        ?: Left(Failure.GenericFailure())
                }
                is Left -> aopResponse
            }
        } catch (failure: Failure) {
            return Left(failure)
        }
    }

    /**
     * Works like generateCoupon, but branches on the endpoint result with when instead of fold.
     * The list element type allows null entries from the mapper.
     */
    override suspend fun retrieveGeneratedCoupons(
        customerToken: String
    ): Either<Failure, List<CouponGenerated?>> {
        if (!networkStatusChecker.isOnline()) return Left(NetworkFailure.NoInternetConnection)

        val path = aopEndpointProvider.getAopEndpoint(
            URL_MY_COUPONS
        )

        val aopResponse = when (path) {
            is Right -> {
                val queryStrings = retrieveQueryStringWithLanguageCountryAndBehaviour()
                try {
                    aopService.getGeneratedCoupons(
                        url = path.value,
                        headers = retrieveHeaders(customerToken),
                        data = queryStrings
                    ).execute(analyticsManager) { response ->
                        response.data?.map { it.toCouponGenerated() } ?: response.error?.run {
                            throw toFailure()
                        }
                    }
                } catch (failure: Failure) {
                    return Left(failure)
                }
            }
            is Left -> return path
        }

        // An empty list is still returned as Right. Only a null result, from no data and no error,
        // becomes GenericFailure.
        return when (aopResponse) {
            is Right -> aopResponse.value?.let {
                Right(it)
            } ?: Left(Failure.GenericFailure())
            is Left -> aopResponse
        }
    }

    /**
     * Success carries only Unit, so the response body is ignored. A Left from execute or from the
     * endpoint lookup is returned unchanged.
     */
    override suspend fun deleteGeneratedCoupon(
        couponId: String,
        customerToken: String
    ): Either<Failure, Unit> {
        if (!networkStatusChecker.isOnline()) return Left(NetworkFailure.NoInternetConnection)

        val path = aopEndpointProvider.getAopEndpoint(
            URL_DELETE_COUPONS,
            couponId
        )

        return when (path) {
            is Right -> {
                val queryStrings = retrieveQueryStringWithLanguageCountryAndBehaviour()
                try {
                    aopService.deleteCoupon(
                        url = path.value,
                        headers = retrieveHeaders(customerToken),
                        data = queryStrings
                    ).execute(analyticsManager) { Unit }
                } catch (failure: Failure) {
                    return Left(failure)
                }
            }
            is Left -> path
        }
    }

    /**
     * Builds the only header these requests send, a bearer Authorization value derived from the
     * customer token.
     */
    private fun retrieveHeaders(customerToken: String): Map<String, String> =
        mutableMapOf(
            "Authorization" to AopHeaders.getBearerToken(customerToken)
        )

    /**
     * With no arguments it yields language, country and behavior only: ALL adds no geo keys and
     * every optional entry is skipped. Each optional key is added only when its value is non-null,
     * true or non-zero.
     */
    private fun retrieveQueryStringWithLanguageCountryAndBehaviour(
        userLocation: Point = Point(0.0, 0.0),
        queryGeofences: QueryGeofences = QueryGeofences.ALL,
        selectedRestaurant: String? = null,
        showRestaurants: Boolean = false,
        tags: List<Tag> = emptyList(),
        highlightedWidth: Int = 0,
        smallWidth: Int = 0,
        isInformative: Boolean = false
    ): HashMap<String, Any> {

        val strings = HashMap<String, Any>()
        selectedRestaurant?.let { strings["restaurantKey"] = it }
        if (showRestaurants) strings["showRestaurants"] = true

        // Read from the default locale on every call, so a locale change shows up on the next
        // request.
        val deviceLanguage = Locale.getDefault().language
        strings["language"] = deviceLanguage
        strings["country"] = preferences.getSessionCountry()
        strings["behavior"] = DEFAULT_BEHAVIOR

        // Only GEOFENCES and NO_GEOFENCES set "geo". ALL and any other value leave it out
        // entirely.
        when (queryGeofences) {
            QueryGeofences.GEOFENCES -> {
                strings["geo"] = "true"
                // Coordinates are only sent when both of them are known
                if (userLocation.lat != 0.0 && userLocation.lng != 0.0) {
                    strings["latitude"] = userLocation.lat.toString()
                    strings["longitude"] = userLocation.lng.toString()
                }
            }
            QueryGeofences.NO_GEOFENCES -> {
                strings["geo"] = "false"
            }
            else -> {}
        }

        // Joins tag values with commas and no spaces. Tags with values A, B and C give "A,B,C",
        // and an empty list adds no "tags" key.
        var tagToQuery = ""
        tags.forEach {
            tagToQuery += if (tagToQuery.isEmpty()) {
                it.value
            } else {
                ",${it.value}"
            }
        }
        if (tagToQuery.isNotEmpty()) {
            strings["tags"] = tagToQuery
        }

        // Image widths are stored as Int values, unlike the coordinates, which are converted to
        // strings. A width of zero means the key is omitted.
        if (highlightedWidth != 0) {
            strings["largeImage"] = highlightedWidth
        }

        if (smallWidth != 0) {
            strings["smallImage"] = smallWidth
        }

        // Added only when true. A false value sends nothing rather than "informative"=false.
        if (isInformative) {
            strings["informative"] = true
        }

        return strings
    }
}

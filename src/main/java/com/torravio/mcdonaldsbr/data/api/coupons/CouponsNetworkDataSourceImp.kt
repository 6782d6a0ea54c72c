/*
 * Wraps each coupon-related remote call in the same pipeline: check connectivity, resolve the
 * relative path into a full endpoint through the endpoint provider, call the service with an
 * authorization header map and a query map, then turn the outcome into an Either of Failure or a
 * domain entity. A Left from catchResponse becomes a Failure directly. A response that yields an
 * ApiError is first logged with the raw response, then converted. Every call builds its headers
 * and query parameters with the two private builders, and the geofence enum decides which location
 * parameters are added.
 */
package com.torravio.mcdonaldsbr.data.api.coupons

import arrow.core.Either
import arrow.core.flatMap

import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.core.domain.entities.fourDigits
import com.torravio.mcdonalds.core.ui.device.DeviceLocation
import com.torravio.mcdonalds.core.utils.Logger
import com.torravio.mcdonalds.core.utils.transformResponseToMap
import com.torravio.mcdonalds.domain.data.settings.Preferences
import com.torravio.mcdonalds.domain.entities.coupons.Coupon
import com.torravio.mcdonalds.domain.entities.coupons.DeletedCoupon
import com.torravio.mcdonalds.domain.entities.coupons.campaigns.Campaign
import com.torravio.mcdonalds.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.domain.entities.selfieid.CouponCluster
import com.torravio.mcdonalds.domain.entities.user.Tag
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.domain.utils.ConnectionUtils
import com.torravio.mcdonalds.repository.coupons.datasources.CouponsNetworkDataSource
import com.torravio.mcdonaldsbr.data.api.entities.base.AopError
import com.torravio.mcdonaldsbr.data.api.entities.base.ApiError
import com.torravio.mcdonaldsbr.data.api.entities.base.IMError
import com.torravio.mcdonaldsbr.data.api.entities.base.catchResponse
import com.torravio.mcdonaldsbr.data.api.entities.base.either
import com.torravio.mcdonaldsbr.data.api.entities.base.toFailure
import com.torravio.mcdonaldsbr.data.api.entities.response.coupons.toCampaign
import com.torravio.mcdonaldsbr.data.api.entities.response.coupons.toCoupon
import com.torravio.mcdonaldsbr.data.api.entities.response.coupons.toDeletedCoupon
import com.torravio.mcdonaldsbr.data.api.entities.response.coupons.toGeneratedCoupon
import com.torravio.mcdonaldsbr.data.api.interceptors.AlwaysOnHeaders
import com.torravio.mcdonaldsbr.data.api.service.AlwaysOnApiService
import com.torravio.mcdonaldsbr.utils.AopEndpointProvider
import com.torravio.mcdonaldsbr.utils.TokenHelper
import com.torravio.mcdonalds.core.utils.retrieveDeviceLanguage

import retrofit2.Response

/**
 * Stateless between calls apart from its injected collaborators, so each method builds fresh
 * headers and query parameters on every request.
 */
class CouponsNetworkDataSourceImp(
    private val apiService: AlwaysOnApiService,
    private val connectionUtils: ConnectionUtils,
    private val preferences: Preferences,
    private val aopEndpointProvider: AopEndpointProvider,
    private val deviceLocation: DeviceLocation,
    private val tokenHelper: TokenHelper,
    private val logger: Logger
) : CouponsNetworkDataSource {

    /**
     * Fetches the coupon page using the older path, with geofencing on, the location after
     * fourDigits, the user's tags, and showRestaurants set only while GPS is enabled.
     */
    override fun getCoupons(
        userLocation: Point,
        userId: String,
        tags: List<Tag>
    ): Either<Failure, Coupon> =
        if (!connectionUtils.hasInternetConnection()) {
            // Offline calls return here without touching the endpoint provider or the service.
            Either.Left(Failure.NoInternetConnection)
        } else {
            // getAopEndpoint returns an Either, so a Left from it skips the request and is passed
            // through unchanged as the result.
            aopEndpointProvider.getAopEndpoint(URL_COUPONS_OLD).flatMap { aopEndpoint ->
                apiService.getCoupons(
                    url = aopEndpoint,
                    headers = retrieveHeaders(),
                    queryString = retrieveQueryStringWithLanguageCountryAndBehaviour(
                        userId = userId,
                        userLocation = userLocation.fourDigits(),
                        queryGeofences = QueryGeofences.GEOFENCES,
                        showRestaurants = deviceLocation.isGpsEnabled(),
                        tags = tags
                    )
                ).catchResponse()
                    .mapLeft { it.toFailure() }
                    .flatMap { responseApi ->
                        responseApi.either().map {
                            // Only a successful response body reaches this mapping into the domain
                            // Coupon.
                            it.toCoupon()
                        }.mapLeft {
                            // apply returns the same error after logging it, so logging is a side
                            // effect and the error itself still reaches toFailure.
                            it.apply { log(this, responseApi) }
                                .toFailure()
                        }
                    }
            }
        }

    /**
     * The coupon id and cacheableHost go to the endpoint provider. cacheableHost also chooses the
     * geofence mode: true sends geo=false, while false uses ALL, which adds no geo key at all.
     */
    override fun getCampaignByCouponId(
        couponId: String,
        cacheableHost: Boolean,
        userId: String
    ): Either<Failure, Campaign> =
        if (!connectionUtils.hasInternetConnection()) {
            // Same offline short-circuit as the other calls.
            Either.Left(Failure.NoInternetConnection)
        } else {
            aopEndpointProvider.getAopEndpoint(
                URL_CAMPAIGN,
                couponId,
                cacheableHost
            ).flatMap { aopEndpoint ->
                apiService.getCampaign(
                    url = aopEndpoint,
                    headers = retrieveHeaders(),
                    queries = retrieveQueryStringWithLanguageCountryAndBehaviour(
                        userId,
                        queryGeofences = if (cacheableHost) QueryGeofences.NO_GEOFENCES else QueryGeofences.ALL
                    )
                ).catchResponse()
                    .mapLeft { it.toFailure() }
                    .flatMap { responseApi ->
                        responseApi.either().map {
                            // Maps the campaign body into the domain Campaign.
                            it.toCampaign()
                        }.mapLeft {
                            // Logs the error with the raw response, then converts it to a Failure.
                            it.apply { log(this, responseApi) }
                                .toFailure()
                        }
                    }
            }
        }

    /**
     * A non-null selectedRestaurant becomes the restaurantKey parameter. The default ALL mode
     * means no geo or coordinate parameters are sent.
     */
    override fun generateCoupon(
        couponId: String,
        selectedRestaurant: String?,
        cacheableHost: Boolean,
        userId: String
    ): Either<Failure, CouponGenerated> =
        if (!connectionUtils.hasInternetConnection()) {
            Either.Left(Failure.NoInternetConnection)
        } else {
            aopEndpointProvider.getAopEndpoint(
                URL_GENERATE_COUPON,
                couponId,
                cacheableHost
            ).flatMap { aopEndpoint ->
                apiService.generateCoupon(
                    aopEndpoint,
                    headers = retrieveHeaders(),
                    queryString = retrieveQueryStringWithLanguageCountryAndBehaviour(
                        userId,
                        selectedRestaurant = selectedRestaurant
                    )
                ).catchResponse()
                    .mapLeft { it.toFailure() }
                    .flatMap { responseApi ->
                        responseApi.either().map {
                            // Maps the generated-coupon body into the domain CouponGenerated.
                            it.toGeneratedCoupon()
                        }.mapLeft {
                            it.apply { log(this, responseApi) }
                                .toFailure()
                        }
                    }
            }
        }

    /**
     * The endpoint is resolved from the coupon code alone, with no cacheableHost flag. The query
     * carries only the default parameters plus crmId.
     */
    override fun deleteCoupon(couponCode: String, userId: String): Either<Failure, DeletedCoupon> =
        if (!connectionUtils.hasInternetConnection()) {
            Either.Left(Failure.NoInternetConnection)
        } else {
            aopEndpointProvider.getAopEndpoint(
                URL_DELETE_COUPONS,
                couponCode
            ).flatMap { aopEndpoint ->
                apiService.deleteCoupon(
                    aopEndpoint,
                    headers = retrieveHeaders(),
                    queryString = retrieveQueryStringWithLanguageCountryAndBehaviour(userId)
                ).catchResponse()
                    .mapLeft { it.toFailure() }
                    .flatMap { responseApi ->
                        responseApi.either().map {
                            // Maps the deletion response into DeletedCoupon.
                            it.toDeletedCoupon()
                        }.mapLeft {
                            it.apply { log(this, responseApi) }.toFailure()
                        }
                    }
            }
        }

    /**
     * Uses URL_COUPONS rather than the older page path, and expects the body to be a list.
     */
    override fun retrieveGeneratedCoupons(userId: String): Either<Failure, List<CouponGenerated>> =
        if (connectionUtils.hasInternetConnection().not()) {
            Either.Left(Failure.NoInternetConnection)
        } else {
            aopEndpointProvider.getAopEndpoint(URL_COUPONS).flatMap { aopEndpoint ->
                apiService.getGeneratedCoupons(
                    url = aopEndpoint,
                    headers = retrieveHeaders(),
                    queryString = retrieveQueryStringWithLanguageCountryAndBehaviour(userId)
                ).catchResponse()
                    .mapLeft { it.toFailure() }
                    .flatMap { responseApi ->
                        responseApi.either().map {
                            // Each list element is converted on its own, so an empty body gives a
                            // Right holding an empty list.
                            it.map { apiGeneratedCoupon -> apiGeneratedCoupon.toGeneratedCoupon() }
                        }.mapLeft {
                            it.apply { log(this, responseApi) }.toFailure()
                        }
                    }
            }
        }

    /**
     * The cluster string inside CouponCluster is what the endpoint provider uses to build the
     * path.
     */
    override fun retrieveCouponByCluster(
        couponCluster: CouponCluster,
        userId: String
    ): Either<Failure, CouponGenerated> =
        if (connectionUtils.hasInternetConnection().not()) {
            Either.Left(Failure.NoInternetConnection)
        } else {
            aopEndpointProvider.getAopEndpoint(
                URL_COUPON_CLUSTER,
                couponCluster.couponCluster
            ).flatMap { aopEndpoint ->
                apiService.retrieveCouponByCluster(
                    url = aopEndpoint,
                    headers = retrieveHeaders(),
                    queryString = retrieveQueryStringWithLanguageCountryAndBehaviour(userId)
                ).catchResponse()
                    .mapLeft { it.toFailure() }
                    .flatMap { responseApi ->
                        responseApi.either().map {
                            it.toGeneratedCoupon()
                        }.mapLeft {
                            it.apply { log(this, responseApi) }.toFailure()
                        }
                    }
            }
        }

    /**
     * Builds the header map used by every request.
     */
    private fun retrieveHeaders(): Map<String, String> {
        val headers = mutableMapOf<String, String>()

        // The map is only filled inside this callback. If the callback has not run by the time
        // this call returns, the map goes out without an Authorization entry.
        tokenHelper.getCustomerAccessTokenMcDonalds {
            headers["Authorization"] = AlwaysOnHeaders.getBearerToken(it)
        }
        return headers
    }

    private fun retrieveQueryStringWithLanguageCountryAndBehaviour(
        userId: String,
        userLocation: Point = Point(0.0, 0.0),
        queryGeofences: QueryGeofences = QueryGeofences.ALL,
        selectedRestaurant: String? = null,
        showRestaurants: Boolean = false,
        tags: List<Tag> = emptyList()
    ): HashMap<String, Any> {

        // Values are Strings, except showRestaurants, which is stored as a Boolean.
        val queryStrings = HashMap<String, Any>()
        if (selectedRestaurant != null)
            queryStrings["restaurantKey"] = selectedRestaurant

        // The key is left out entirely when false, rather than sent as false.
        if (showRestaurants) queryStrings["showRestaurants"] = true
        queryStrings["language"] = retrieveDeviceLanguage()
        // A missing session country still sends the key, with an empty value.
        queryStrings["country"] = preferences.sessionCountry ?: ""
        queryStrings["behavior"] = "native"
        // Example: GEOFENCES with Point(-23.5, -46.6) adds geo=true, latitude=-23.5 and
        // longitude=-46.6. NO_GEOFENCES adds only geo=false, and ALL adds none of these keys.
        when (queryGeofences) {
            QueryGeofences.GEOFENCES -> {
                queryStrings["geo"] = "true"

                // Coordinates are sent only when both are nonzero. The default Point(0.0, 0.0)
                // therefore never produces them, and neither does any real location with a zero
                // latitude or longitude.
                if (userLocation.lat != 0.0 && userLocation.lng != 0.0) {
                    queryStrings["latitude"] = userLocation.lat.toString()
                    queryStrings["longitude"] = userLocation.lng.toString()
                }
            }
            QueryGeofences.NO_GEOFENCES -> queryStrings["geo"] = "false"
            else -> {
                // do nothing
            }
        }
        // An empty user id omits crmId instead of sending a blank value.
        if (userId.isNotEmpty()) queryStrings["crmId"] = userId
        // Joins tag values with commas. For example, values "a" then "b" give "a,b". An empty
        // first value leaves the string empty, so the next value starts it without a leading
        // comma.
        var tagsString = ""
        tags.forEach {
            tagsString = if (tagsString.isEmpty()) {
                tagsString + it.value
            } else {
                "$tagsString,${it.value}"
            }
        }
        // With no tags, or only empty tag values, the tags key is omitted.
        if (tagsString.isNotEmpty()) queryStrings["tags"] = tagsString

        return queryStrings
    }

    /**
     * Logs the API error message together with the raw response.
     */
    private fun log(error: ApiError, response: Response<*>) {
        // AopError and IMError log their own message. Any other ApiError logs a fixed "Unknown
        // error" text. Every branch logs the raw response converted to a map.
        when (error) {
            is AopError -> logger.logParseErrorResponse(
                error.message,
                transformResponseToMap(response)
            )
            is IMError -> logger.logParseErrorResponse(
                error.message,
                transformResponseToMap(response)
            )
            else -> logger.logParseErrorResponse(
                "Unknown error",
                transformResponseToMap(response)
            )
        }
    }

    /**
     * Selects the geo query parameters: NO_GEOFENCES sends geo=false, GEOFENCES sends geo=true
     * plus coordinates when they are nonzero, and ALL sends no geo key.
     */
    private enum class QueryGeofences {
        NO_GEOFENCES,
        GEOFENCES,
        ALL
    }

    /**
     * Relative paths handed to the endpoint provider, which may combine them with an id such as a
     * coupon id, coupon code or cluster.
     */
    companion object Paths {
        private const val URL_COUPONS = "client/coupons"
        private const val URL_COUPONS_OLD = "v1/page"

        private const val URL_CAMPAIGN = "v1/campaign"
        private const val URL_GENERATE_COUPON = "v1/coupons/generate"
        private const val URL_DELETE_COUPONS = "coupons"
        private const val URL_COUPON_CLUSTER = "coupons/cluster"
    }
}

/*
 * Fetches, generates and deletes coupons and campaigns over the network and returns each result as
 * an Either of Failure or a domain object. Every public method checks connectivity first and then
 * resolves a relative path through aopEndpointProvider. It builds headers and a query map with the
 * private helpers and calls apiService. The result goes through two stages: catchResponse turns a
 * failed call into an ApiError, and response.either turns a rejected response into one. Either
 * error is logged and mapped to a Failure. The bearer token comes from the caller's customerToken,
 * or from tokenHelper when none is given.
 */
package com.torravio.mcdonalds.core.network.coupons

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.flatMap
import arrow.core.left
import arrow.core.right
import com.torravio.domain.campaign.Campaign
import com.torravio.domain.campaign.Coupon
import com.torravio.domain.campaign.CouponGenerated
import com.torravio.domain.campaign.DeletedCoupon
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.core.domain.entities.user.Tag
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.network.catchResponse
import com.torravio.mcdonalds.core.network.either
import com.torravio.mcdonalds.core.network.entities.ApiError
import com.torravio.mcdonalds.core.network.entities.log
import com.torravio.mcdonalds.core.network.entities.response.coupons.generated.ApiGeneratedCoupon
import com.torravio.mcdonalds.core.network.entities.toFailure
import com.torravio.mcdonalds.core.network.entities.response.coupons.toCampaign
import com.torravio.mcdonalds.core.network.entities.response.coupons.toCoupon
import com.torravio.mcdonalds.core.network.entities.response.coupons.toDeletedCoupon
import com.torravio.mcdonalds.core.network.entities.response.coupons.toGeneratedCoupon
import com.torravio.mcdonalds.core.network.interceptors.AlwaysOnHeaders
import com.torravio.mcdonalds.core.network.service.AlwaysOnApiService
import com.torravio.mcdonalds.core.repository.coupons.datasources.CouponsNetworkDataSource
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.AopEndpointProvider
import com.torravio.mcdonalds.core.utils.ConnectionUtils
import com.torravio.mcdonalds.core.utils.retrieveDeviceLanguage
import com.torravio.mcdonalds.core.utils.TokenHelper

class CouponsNetworkDataSourceImp(
    private val apiService: AlwaysOnApiService,
    private val connectionUtils: ConnectionUtils,
    private val preferences: Preferences,
    private val aopEndpointProvider: AopEndpointProvider,
    private val tokenHelper: TokenHelper
) : CouponsNetworkDataSource {

    /**
     * Relative paths handed to getAopEndpoint, which combines them with an optional id into the
     * endpoint string passed to apiService.
     */
    companion object Paths {
        private const val URL_COUPONS = "v1/client/coupons"
        private const val URL_COUPONS_OLD = "v1/page"
        private const val URL_COUPONS_NEW = "v2/campaigns/page"
        private const val URL_CAMPAIGN = "v1/campaign"
        private const val URL_GENERATE_COUPON = "v1/coupons/generate"
        private const val URL_DELETE_COUPONS = "v1/coupons"
    }

    /**
     * Decides the "geo" query parameter: NO_GEOFENCES sends geo=false, GEOFENCES sends geo=true
     * plus coordinates when known, and ALL sends no geo parameter at all.
     */
    private enum class QueryGeofences { NO_GEOFENCES, GEOFENCES, ALL }

    override fun deleteCouponV3(couponCode: String, customerToken: String): Either<Failure, DeletedCoupon> {
        // The connectivity check runs before endpoint resolution, so no endpoint is resolved and
        // no request is made while offline.
        if (!connectionUtils.hasInternetConnection()) {
            return Left(Failure.NoInternetConnection)
        }

        // The coupon code is passed as the id for the delete path; a Failure from endpoint
        // resolution is returned unchanged without calling the API.
        return aopEndpointProvider.getAopEndpoint(URL_DELETE_COUPONS, couponCode)
            .fold(
                { failure: Failure -> failure.left() },
                { endpoint: String ->
                    
                        apiService.deleteCoupon(
                            endpoint,
                            retrieveHeadersWithToken(customerToken),
                            retrieveQueryStringWithLanguageCountryAndBehaviour()
                        )
                    .catchResponse().fold(
                        { apiError: ApiError ->
                            apiError.log()
                            // This branch means no usable response came back, so the error is
                            // logged without a response.
                            apiError.toFailure().left()
                        },
                        { response ->
                            response.either()
                                .fold(
                                    { apiError: ApiError ->
                                        apiError.log(response)
                                        // A response arrived but either() rejected it, so the
                                        // response is logged alongside the error for context.
                                        apiError.toFailure().left()
                                    },
                                    { apiCoupon -> apiCoupon.toDeletedCoupon().right() }
                                )
                        }
                    )
                }
            )
    }

    /**
     * With a blank customerToken the Authorization header comes from tokenHelper instead;
     * noCacheHeader additionally sends Cache-Control: no-cache.
     */
    override fun retrieveGeneratedCoupons(
        customerToken: String,
        noCacheHeader: Boolean
    ): Either<Failure, List<CouponGenerated>> {
        if (!connectionUtils.hasInternetConnection())
            return Left(Failure.NoInternetConnection)

        return aopEndpointProvider.getAopEndpoint(URL_COUPONS)
            .fold(
                { failure: Failure -> failure.left() },
                { endpoint: String ->
                    val headers : Map<String, String> =
                            if (customerToken.isBlank()) {
                                // isBlank also treats a whitespace-only token as absent, so such a
                                // token never reaches the Authorization header.
                                retrieveGeneratedCouponsHeaders(noCacheHeader)
                            } else {
                                retrieveGeneratedCouponsHeadersWithToken(customerToken, noCacheHeader)
                            }

                    
                        // Only defaults are used here, so the query holds just language, country
                        // and behavior, with no geo parameter.
                        apiService.getGeneratedCoupons(
                            endpoint,
                            headers,
                            retrieveQueryStringWithLanguageCountryAndBehaviour()
                        )
                    .catchResponse().fold(
                        { apiError: ApiError ->
                            apiError.log()
                            apiError.toFailure().left()
                        },
                        { response ->
                            response.either()
                                .fold({ apiError: ApiError ->
                                    apiError.log(response)
                                    apiError.toFailure().left()
                                }, { apiCoupon: List<ApiGeneratedCoupon> ->
                                    apiCoupon.map { it.toGeneratedCoupon() }
                                        .right()
                                })
                        }
                    )
                }
            )
    }

    /**
     * byCategories selects both the v2 path and getCouponsByCategories; otherwise the v1 path and
     * getCoupons are used, and both responses are mapped with toCoupon. A width of 0 leaves its
     * image parameter out of the query.
     */
    override fun getCoupons(point: Point, highlightedWidth: Int, smallWidth: Int, byCategories: Boolean): Either<Failure, Coupon> {
        if (!connectionUtils.hasInternetConnection()) return Left(Failure.NoInternetConnection)

        // flatMap skips the request entirely when the endpoint cannot be resolved and passes that
        // Failure through.
        return aopEndpointProvider.getAopEndpoint(if (byCategories) URL_COUPONS_NEW else URL_COUPONS_OLD).flatMap { endpoint ->
            val queryString = retrieveQueryStringWithLanguageCountryAndBehaviour(
                userLocation = point,
                queryGeofences = QueryGeofences.GEOFENCES,
                highlightedWidth = highlightedWidth,
                smallWidth = smallWidth
            )
            if (byCategories) {
                apiService.getCouponsByCategories(endpoint, retrieveHeaders(), queryString).catchResponse()
                    .mapLeft { apiError -> apiError.log(); apiError.toFailure() }
                    .flatMap { response ->
                        response.either()
                            .mapLeft { apiError -> apiError.log(response); apiError.toFailure() }
                            .map { it.toCoupon() }
                    }
            } else {
                apiService.getCoupons(endpoint, retrieveHeaders(), queryString).catchResponse()
                    .mapLeft { apiError -> apiError.log(); apiError.toFailure() }
                    .flatMap { response ->
                        response.either()
                            .mapLeft { apiError -> apiError.log(response); apiError.toFailure() }
                            .map { it.toCoupon() }
                    }
            }
        }
    }

    /**
     * cacheableHost is forwarded to the endpoint provider and also switches the query from no geo
     * parameter to geo=false.
     */
    override fun getCampaignByCouponId(couponId: String, cacheableHost: Boolean): Either<Failure, Campaign> {
        if (!connectionUtils.hasInternetConnection()) return Left(Failure.NoInternetConnection)

        return aopEndpointProvider.getAopEndpoint(URL_CAMPAIGN, couponId, cacheableHost).flatMap { endpoint ->
            apiService.getCampaign(
                endpoint,
                retrieveHeaders(),
                retrieveQueryStringWithLanguageCountryAndBehaviour(
                    queryGeofences = if (cacheableHost) QueryGeofences.NO_GEOFENCES else QueryGeofences.ALL
                )
            ).catchResponse()
                .mapLeft { apiError -> apiError.log(); apiError.toFailure() }
                .flatMap { response ->
                    response.either()
                        .mapLeft { apiError -> apiError.log(response); apiError.toFailure() }
                        .map { it.toCampaign() }
                }
        }
    }

    /**
     * A null selectedRestaurant sends no restaurantKey, and informative is sent only when
     * isInformative is true. A blank customerToken falls back to the token from tokenHelper.
     */
    override fun generateCouponV3(
        couponId: String,
        selectedRestaurant: String?,
        cacheableHost: Boolean,
        customerToken: String,
        isInformative: Boolean
    ): Either<Failure, CouponGenerated> {
        if (!connectionUtils.hasInternetConnection()) return Left(Failure.NoInternetConnection)

        return aopEndpointProvider.getAopEndpoint(URL_GENERATE_COUPON, couponId, cacheableHost).flatMap { endpoint ->
            apiService.generateCoupon(
                endpoint,
                if (customerToken.isBlank()) retrieveHeaders() else retrieveHeadersWithToken(customerToken),
                retrieveQueryStringWithLanguageCountryAndBehaviour(
                    selectedRestaurant = selectedRestaurant,
                    isInformative = isInformative
                )
            ).catchResponse()
                .mapLeft { apiError -> apiError.log(); apiError.toFailure() }
                .flatMap { response ->
                    response.either()
                        .mapLeft { apiError -> apiError.log(response); apiError.toFailure() }
                        .map { it.toGeneratedCoupon() }
                }
        }
    }

    /**
     * Authorization uses only the given token, even if it is blank.
     */
    private fun retrieveHeadersWithToken(customerToken: String): Map<String, String> {
        val headers = LinkedHashMap<String, String>()
        headers["Authorization"] = AlwaysOnHeaders.getBearerToken(customerToken)
        return headers
    }

    /**
     * The map is returned as soon as getCustomerAccessTokenMcDonaldsV3 returns, so Authorization
     * is present only if the callback has already run by then; otherwise the request is sent
     * without it.
     */
    private fun retrieveHeaders(): Map<String, String> {
        val headers = LinkedHashMap<String, String>()
        tokenHelper.getCustomerAccessTokenMcDonaldsV3 {
            headers["Authorization"] = AlwaysOnHeaders.getBearerToken(it)
        }
        return headers
    }
    /**
     * Like retrieveHeadersWithToken, with Cache-Control: no-cache added when noCacheHeader is
     * true.
     */
    private fun retrieveGeneratedCouponsHeadersWithToken(customerToken: String, noCacheHeader: Boolean): Map<String, String> {
        val headers = LinkedHashMap<String, String>()
        headers["Authorization"] = AlwaysOnHeaders.getBearerToken(customerToken)
        if (noCacheHeader) {
            headers["Cache-Control"] = "no-cache"
        }
        return headers
    }

    /**
     * Combines the callback-based token lookup of retrieveHeaders with the optional no-cache
     * header.
     */
    private fun retrieveGeneratedCouponsHeaders(noCacheHeader: Boolean): Map<String, String> {
        val headers = LinkedHashMap<String, String>()
        tokenHelper.getCustomerAccessTokenMcDonaldsV3 {
            headers["Authorization"] = AlwaysOnHeaders.getBearerToken(it)
        }
        if (noCacheHeader) {
            headers["Cache-Control"] = "no-cache"
        }
        return headers
    }

    /**
     * Called with no arguments, this yields only language, country and behavior=native. Example: a
     * point of (40.4, -3.7) with GEOFENCES, highlightedWidth 600 and smallWidth 300 gives geo
     * "true", latitude "40.4", longitude "-3.7", largeImage 600 and smallImage 300 on top of those
     * three.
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
        val queryString: HashMap<String, Any> = hashMapOf()
        // restaurantKey is added only for a non-null restaurant.
        selectedRestaurant?.let { queryString["restaurantKey"] = selectedRestaurant }

        if (showRestaurants) {
            queryString["showRestaurants"] = true
        }

        queryString["language"] = retrieveDeviceLanguage()
        // With no session country, the parameter is still sent as an empty string rather than left
        // out.
        queryString["country"] = preferences.sessionCountry ?: ""
        queryString["behavior"] = "native"

        when (queryGeofences) {
            QueryGeofences.NO_GEOFENCES -> queryString["geo"] = "false"
            QueryGeofences.GEOFENCES -> {
                queryString["geo"] = "true"
                // Coordinates are sent only when both are non-zero, so the default Point(0.0, 0.0)
                // adds none, and neither does a point with either coordinate exactly 0.0.
                if (userLocation.lat != 0.0 && userLocation.lng != 0.0) {
                    queryString["latitude"] = userLocation.lat.toString()
                    queryString["longitude"] = userLocation.lng.toString()
                }
            }
            QueryGeofences.ALL -> Unit
        }

        // Builds a comma-separated list without a leading comma: tag values "a" and "b" give
        // "a,b". An empty list leaves the string empty, so no tags parameter is sent.
        var tagsValue = ""
        tags.forEach { tag ->
            tagsValue = if (tagsValue.isEmpty()) {
                "$tagsValue${tag.value}"
            } else {
                "$tagsValue,${tag.value}"
            }
        }

        if (tagsValue.isNotEmpty()) {
            queryString["tags"] = tagsValue
        }

        // Widths are sent as integers, and 0 means the parameter is omitted.
        if (highlightedWidth != 0) {
            queryString["largeImage"] = highlightedWidth
        }

        if (smallWidth != 0) {
            queryString["smallImage"] = smallWidth
        }

        // Only a true value is ever sent; false is expressed by leaving the key out.
        if (isInformative) {
            queryString["informative"] = isInformative
        }

        return queryString
    }

}

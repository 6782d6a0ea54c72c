/*
 * Wraps the coupon and campaign endpoints behind Either results. Each public method checks
 * connectivity first, then resolves a URL in one of three ways: from the endpoint configuration,
 * from a raw host string, or through AopEndpointProvider. It then builds the Authorization header
 * and query map with the two private helpers, calls AopApiService, and hands the response to
 * execute, whose lambda maps the body to domain types. Failures come back as Left values. The
 * session country from preferences is read for every query and is also stamped onto fetched
 * coupons.
 */
package com.norvevex.mcdonalds.promotions_ui.datasource_impl.aop

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.location_domain.fourDigits
import com.norvevex.mcdonalds.promotions_data.aop.AopEndpointConfiguration
import com.norvevex.mcdonalds.promotions_data.aop.AopEndpointProvider
import com.norvevex.mcdonalds.promotions_data.aop.AopUserConfiguration
import com.norvevex.mcdonalds.promotions_data.aop.CouponsNetworkDataSource
import com.norvevex.mcdonalds.promotions_domain.campaign.Coupon
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated
import com.norvevex.mcdonalds.promotions_ui.api.mappers.toCampaign
import com.norvevex.mcdonalds.promotions_ui.api.mappers.toCoupon
import com.norvevex.mcdonalds.promotions_ui.api.mappers.toCouponGenerated
import com.norvevex.mcdonalds.promotions_ui.services.aop.AopApiService
import com.norvevex.mcdonalds.promotions_ui.services.aop.AopHeaders
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.errors.getFailure
import com.norvevex.mcdonalds.response_commons.execute.execute
import com.norvevex.mcdonalds.user_domain.Tag
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Holds no mutable state of its own; every call works only through the injected collaborators.
 */
class CouponsNetworkDataSourceImpl(
    private val networkStatusChecker: NetworkStatusChecker,
    private val preferences: PreferencesHandler,
    private val aopService: AopApiService,
    private val analyticsManager: AnalyticsManager,
    private val aopEndpointProvider: AopEndpointProvider
) : CouponsNetworkDataSource {

    override suspend fun getCoupons(
        aopEndpointConfiguration: AopEndpointConfiguration,
        aopUserConfiguration: AopUserConfiguration,
        isGpsEnabled: Boolean,
        highlightedWidth: Int,
        smallWidth: Int,
        clubVipAutoMac: Boolean
    ): Either<Failure, Coupon> {
        // Every public method starts with this check, so when offline it returns
        // NoInternetConnection without building a query or touching the service.
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }

        val point = aopUserConfiguration.userLocation.fourDigits()
        // Here the georeference is always GEOFENCES, so the query always carries geo=true, plus
        // coordinates when the point allows them.
        val geofences = QueryGeofences.GEOFENCES
        val queryGeofences = QueryGeorefencesConfig(georeference = geofences, point = point)
        val queryRestaurant = QueryStringRestaurantConfig(showRestaurants = isGpsEnabled)
        val queryVar = QueryVarConfig(clubVipAutoMac = clubVipAutoMac)

        val queryString = retrieveQueryStringWithLanguageCountryAndBehaviour(
            queryGeofences = queryGeofences,
            queryStringRestConfig = queryRestaurant,
            tags = aopUserConfiguration.tags,
            highlightedWidth = highlightedWidth,
            smallWidth = smallWidth,
            queryVarConfig = queryVar
        )

        // Falls back to the default campaigns page when no path is configured
        val url = aopEndpointConfiguration.let { endpointConfiguration ->
            endpointConfiguration.aopPagePath.ifBlank {
                URL_COUPONS_NEW
            }.let {
                "https://${endpointConfiguration.aopHost}$it"
            }
        }

        val coupon = aopService.getCoupon(
            url = url,
            headers = retrieveHeaders(aopUserConfiguration.customerToken),
            queryString = queryString,
            detail = false
        )

        // Returning from the lambda with return@execute yields the mapped coupon, with country set
        // from the session preferences. Missing data, or a null from toCoupon, falls through to
        // null, which flatMap turns into Failure.EmptyResponse.
        return coupon.execute(analyticsManager, ServiceRequestType.AOP) { response ->
            response.data?.let { coupon ->
                coupon.toCoupon()?.let { return@execute it.copy(country = preferences.getSessionCountry().orEmpty()) }
            }
            null
        }.flatMap { it?.right() ?: Failure.EmptyResponse.left() }
    }

    override suspend fun getCampaignByCouponId(
        couponId: String,
        customerToken: String,
        aopHost: String,
        restaurantKey: String
    ): Either<Failure, CouponGenerated> {
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }

        // Only restaurantKey is added on top of the default language, country, behavior and
        // clubVipAutomac entries.
        val queryString = retrieveQueryStringWithLanguageCountryAndBehaviour(
            queryStringRestConfig = QueryStringRestaurantConfig(selectedRestaurant = restaurantKey)
        )

        // This URL is joined by hand from the host, rather than by AopEndpointProvider, with an
        // explicit slash before the relative campaign path.
        val coupon = aopService.getCampaign(
            url = "https://$aopHost/$URL_CAMPAIGN/$couponId",
            headers = retrieveHeaders(customerToken),
            queries = queryString
        )

        // A response without data still gives a Right holding a CouponGenerated whose campaign is
        // null; it does not give a failure.
        return coupon.execute(analyticsManager, ServiceRequestType.AOP) {
            CouponGenerated(
                campaign = it.data?.toCampaign()
            )
        }
    }

    override suspend fun generateCoupon(
        couponId: String,
        selectedRestaurant: String,
        cacheableHost: Boolean,
        customerToken: String,
        informative: Boolean,
        clubVipAutoMac: Boolean
    ): Either<Failure, CouponGenerated> {
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }
        // When the endpoint cannot be resolved the provider's failure is returned directly, as in
        // the other methods.
        val url = aopEndpointProvider.getAopEndpoint(
            path = URL_GENERATE_COUPON,
            urlParam = couponId,
            cacheableHost = cacheableHost
        ).fold(
            ifLeft = { return@generateCoupon it.left() },
            ifRight = { it }
        )

        // sendSessionId makes the helper add sessionId and appInstanceId from the analytics data,
        // and informative adds informative=true only when set.
        val queryString = retrieveQueryStringWithLanguageCountryAndBehaviour(
            queryStringRestConfig = QueryStringRestaurantConfig(
                selectedRestaurant = selectedRestaurant
            ),
            queryVarConfig = QueryVarConfig(
                isInformative = informative,
                sendSessionId = true,
                clubVipAutoMac = clubVipAutoMac
            )
        )
        val headers = retrieveHeaders(customerToken)

        return try {
            val response = aopService.generateCoupon(
                url = url,
                headers = headers,
                queryString = queryString
            )

            response.execute(analyticsManager, ServiceRequestType.AOP) {
                // When data is absent, the error body is converted to a Failure and thrown. If
                // that exception leaves execute, the catch below returns it as Left. A body with
                // neither data nor error yields null, which the fold turns into GenericFailure.
                it.data?.toCouponGenerated()
                    ?: it.error?.getFailure(ServiceRequestType.AOP)?.let { failure -> throw failure }
            }.fold(
                ifLeft = { failure -> return@generateCoupon failure.left() },
                ifRight = {
                    return@generateCoupon it?.right() ?: Failure.GenericFailure().left()
                }
            )
        } catch (error: Failure) {
            error.left()
        }
    }

    override suspend fun retrieveGeneratedCoupons(
        customerToken: String
    ): Either<Failure, List<CouponGenerated>> {
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }
        val responseCoupons = aopEndpointProvider.getAopEndpoint(
            path = URL_MY_COUPONS
        ).fold(
            ifLeft = { return@retrieveGeneratedCoupons it.left() },
            ifRight = { it }
        )
        return try {
            val response = aopService.getGeneratedCoupons(
                url = responseCoupons,
                headers = retrieveHeaders(customerToken),
                queryString = retrieveQueryStringWithLanguageCountryAndBehaviour()
            )

            // An empty data list maps to Right(emptyList()). Only a missing list falls back to the
            // error body, or to GenericFailure when there is no error either.
            response.execute(analyticsManager, ServiceRequestType.AOP) {
                it.data?.map { apiGeneratedCouponResponse ->
                    apiGeneratedCouponResponse.toCouponGenerated()
                } ?: it.error?.getFailure(ServiceRequestType.AOP)?.let { failure -> throw failure }
            }.fold(
                ifLeft = { failure -> return@retrieveGeneratedCoupons failure.left() },
                ifRight = {
                    return@retrieveGeneratedCoupons it?.right() ?: Failure.GenericFailure().left()
                }
            )
        } catch (error: Failure) {
            error.left()
        }
    }

    override suspend fun deleteGeneratedCoupon(
        couponId: String,
        customerToken: String
    ): Either<Failure, Unit> {
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }
        // The arguments are positional, here the path and then the coupon id as the URL parameter,
        // matching the named call in generateCoupon.
        val responseCoupons = aopEndpointProvider.getAopEndpoint(
            URL_DELETE_COUPONS,
            couponId
        ).fold(
            ifLeft = { return@deleteGeneratedCoupon it.left() },
            ifRight = { it }
        )
        return try {
            val response = aopService.deleteCoupon(
                url = responseCoupons,
                headers = retrieveHeaders(customerToken),
                queryString = retrieveQueryStringWithLanguageCountryAndBehaviour()
            )

            // The empty lambda makes a successful response map to Right(Unit).
            response.execute(analyticsManager, ServiceRequestType.AOP) {}
        } catch (error: Failure) {
            error.left()
        }
    }

    private fun retrieveHeaders(customerToken: String): Map<String, String> {
        // The map holds a single Authorization entry, so every request sends only the bearer token
        // built from the customer token.
        return LinkedHashMap<String, String>().apply {
            this["Authorization"] = AopHeaders.getBearerToken(customerToken)
        }
    }

    /**
     * Defaults describe a minimal request. With them the map holds just language, country,
     * behavior and clubVipAutomac, plus whatever the default geofence config adds. Every optional
     * key is skipped when its input is null, false, empty or zero.
     */
    private fun retrieveQueryStringWithLanguageCountryAndBehaviour(
        queryGeofences: QueryGeorefencesConfig = QueryGeorefencesConfig(),
        queryStringRestConfig: QueryStringRestaurantConfig = QueryStringRestaurantConfig(),
        tags: List<Tag> = emptyList(),
        highlightedWidth: Int = 0,
        smallWidth: Int = 0,
        queryVarConfig: QueryVarConfig = QueryVarConfig()
    ): HashMap<String, Any> {
        val queryString = hashMapOf<String, Any>()

        queryStringRestConfig.selectedRestaurant?.let {
            queryString["restaurantKey"] = it
        }

        if (queryStringRestConfig.showRestaurants) {
            queryString["showRestaurants"] = true
        }

        // The language comes from the device's default locale rather than from preferences, while
        // the country is the session country, or an empty string when none is stored.
        val language = Locale.getDefault().language
        val country = preferences.getSessionCountry().orEmpty()

        queryString["language"] = language
        queryString["country"] = country
        queryString["behavior"] = DEFAULT_BEHAVIOR

        // Coordinates are sent as strings through Double.toString, while the image widths below
        // stay Int values.
        when (queryGeofences.georeference) {
            QueryGeofences.GEOFENCES -> {
                queryString["geo"] = "true"
                // Coordinates are only sent when both are known
                if (queryGeofences.point.lat != 0.0 && queryGeofences.point.lng != 0.0) {
                    queryString["latitude"] = queryGeofences.point.lat.toString()
                    queryString["longitude"] = queryGeofences.point.lng.toString()
                }
            }
            QueryGeofences.NO_GEOFENCES -> queryString["geo"] = "false"
            // ALL leaves out the geo key entirely, unlike NO_GEOFENCES, which sends geo=false.
            QueryGeofences.ALL -> Unit
        }

        // This joins the tag values with commas and no trailing separator. Tags a, b, c give
        // "a,b,c", and an empty list leaves the tags key out.
        var commaSeparatedTags = ""
        tags.forEach { tag ->
            commaSeparatedTags += if (commaSeparatedTags.isEmpty()) tag.value else ",${tag.value}"
        }
        if (commaSeparatedTags.isNotEmpty()) {
            queryString["tags"] = commaSeparatedTags
        }

        // A width of 0, the default for calls other than getCoupons, means the image size
        // parameter is not sent.
        if (highlightedWidth != 0) {
            queryString["largeImage"] = highlightedWidth
        }

        if (smallWidth != 0) {
            queryString["smallImage"] = smallWidth
        }

        if (queryVarConfig.isInformative) {
            queryString["informative"] = true
        }

        if (queryVarConfig.sendSessionId) {
            // getFirebaseInternalData is called once per value; a null id is sent as an empty
            // string rather than being omitted.
            queryString["sessionId"] = analyticsManager.getFirebaseInternalData().sessionId.orEmpty()
            queryString["appInstanceId"] = analyticsManager.getFirebaseInternalData().appInstanceId.orEmpty()
        }

        // Unlike the optional flags, this key is always present, and it is sent as false when the
        // config leaves it unset.
        queryString["clubVipAutomac"] = queryVarConfig.clubVipAutoMac

        return queryString
    }

    companion object {
        /**
         * Only this path starts with a slash, because getCoupons appends it straight after the
         * host. The other paths go through AopEndpointProvider or get an explicit slash.
         */
        private const val URL_COUPONS_NEW = "/v2/campaigns/page"
        private const val URL_CAMPAIGN = "v1/campaign"
        private const val URL_GENERATE_COUPON = "v1/coupons/generate"
        private const val URL_DELETE_COUPONS = "v1/coupons"
        private const val URL_MY_COUPONS = "v1/client/coupons"
        private const val DEFAULT_BEHAVIOR = "native"
    }
}

/*
 * Fetches restaurant, delivery and pickup data from an ecommerce HTTP API whose base URL is passed
 * into each call, and returns the results as domain models wrapped in an Either. Each suspend
 * method follows the same path. It checks connectivity and returns NoInternetConnection early when
 * offline, builds the request by appending a resource path to the base URL, then runs it with
 * execute on the IO dispatcher. That call receives the shared analytics manager, the Ecommerce
 * request type and a mapper to domain. Only the permitted-areas lookup catches exceptions, and the
 * one non-suspend method serializes the delivery type with Gson.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.datasource_impl

import arrow.core.Either
import arrow.core.left
import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.execute.execute
import com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantRemoteEcommerceDataSource
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.PermittedAreasDualPoint
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantDlvCoordinates
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toCoordinatesList
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toData
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.restaurants_ui.api.services.ApiEcommerceRestaurantsService
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state: the service builds requests, the checker gates them, and the analytics
 * manager is only handed on to execute.
 */
class RestaurantRemoteEcommerceDataSourceImpl(
    private val restaurantEcommerceApiService: ApiEcommerceRestaurantsService,
    private val networkStatusChecker: NetworkStatusChecker,
    private val analyticsManager: AnalyticsManager
) : RestaurantRemoteEcommerceDataSource {

    override suspend fun getRestaurants(
        ecommerceApiUrl: String,
        deliveryType: DeliveryType
    ): Either<Failure, List<Restaurant>> {
        // The check runs before the request is built, so an offline caller gets a Left without the
        // service being touched.
        if (!networkStatusChecker.isOnline())
            return Either.Left(NetworkFailure.NoInternetConnection)

        // The path is appended with its own leading slash, so the base URL is expected without a
        // trailing one.
        val request = restaurantEcommerceApiService.getRestaurants(
            "$ecommerceApiUrl/restaurants",
            deliveryType.toData()
        )

        // Only execute moves to Dispatchers.IO; the online check and request construction stay on
        // the caller's context.
        return withContext(Dispatchers.IO) {
            // Turning the response into a Failure or a value is left to execute, with the given
            // mapper converting the body to the domain list.
            request.execute(
                analyticsManager = analyticsManager,
                serviceType = ServiceRequestType.Ecommerce,
                toDomain = ApiRestaurantsListToDomain
            )
        }
    }

    override suspend fun getRestaurantLiteById(
        ecommerceApiUrl: String,
        deliveryType: DeliveryType,
        idList: List<String>
    ): Either<Failure, List<Restaurant>> {
        if (!networkStatusChecker.isOnline())
            return Either.Left(NetworkFailure.NoInternetConnection)

        // Uses the same path as getRestaurants; the service method, the forwarded id list and the
        // lite mapper are what differ.
        val request = restaurantEcommerceApiService.getRestaurantsLiteById(
            "$ecommerceApiUrl/restaurants",
            deliveryType.toData(),
            idList
        )

        return withContext(Dispatchers.IO) {
            request.execute(
                analyticsManager = analyticsManager,
                serviceType = ServiceRequestType.Ecommerce,
                toDomain = ApiRestaurantLiteListToDomain
            )
        }
    }

    override suspend fun getRestaurant(
        ecommerceApiUrl: String,
        restaurantId: String,
        type: DeliveryType?
    ): Either<Failure, Restaurant> {
        if (!networkStatusChecker.isOnline())
            return Either.Left(NetworkFailure.NoInternetConnection)

        // The delivery type is optional here, and when it is null, null is passed to the service
        // in its place.
        val request = restaurantEcommerceApiService.getRestaurant(
            "$ecommerceApiUrl/restaurants/$restaurantId",
            type?.toData()
        )

        return withContext(Dispatchers.IO) {
            request.execute(
                analyticsManager = analyticsManager,
                serviceType = ServiceRequestType.Ecommerce,
                toDomain = { it.toDomain() }
            )
        }
    }

    override suspend fun getRestaurantByCode(
        ecommerceApiUrl: String,
        restaurantCode: String,
        type: DeliveryType
    ): Either<Failure, Restaurant> {
        if (!networkStatusChecker.isOnline())
            return Either.Left(NetworkFailure.NoInternetConnection)

        // The code becomes a path segment, so code ABC gives the base URL followed by
        // /restaurants/code/ABC.
        val request = restaurantEcommerceApiService.getRestaurantByCode(
            "$ecommerceApiUrl/restaurants/code/$restaurantCode",
            type.toData()
        )

        return withContext(Dispatchers.IO) {
            request.execute(
                analyticsManager = analyticsManager,
                serviceType = ServiceRequestType.Ecommerce,
                toDomain = { it.toDomain() }
            )
        }
    }

    override suspend fun getDeliveryRestaurant(
        ecommerceApiUrl: String,
        location: Point
    ): Either<Failure, Restaurant> {
        if (!networkStatusChecker.isOnline())
            return Either.Left(NetworkFailure.NoInternetConnection)

        // Latitude and longitude are taken from the point and passed as two separate arguments.
        val request = restaurantEcommerceApiService.getDeliveryRestaurant(
            "$ecommerceApiUrl/restaurants/delivery",
            location.lat,
            location.lng
        )

        return withContext(Dispatchers.IO) {
            request.execute(
                analyticsManager = analyticsManager,
                serviceType = ServiceRequestType.Ecommerce,
                toDomain = { it.toDomain() }
            )
        }
    }

    override suspend fun getPermittedAreas(
        ecommerceApiUrl: String,
        orderId: String
    ): Either<Failure, PermittedAreasDualPoint> {
        if (!networkStatusChecker.isOnline())
            return Either.Left(NetworkFailure.NoInternetConnection)
        // Unlike the other calls, building and running this request is wrapped so that any
        // exception except cancellation becomes a GenericFailure instead of escaping to the caller.
        return try {
            // Request construction sits inside the try as well, so an exception while building it
            // is converted too.
            val request = restaurantEcommerceApiService.getPermittedAreas(
                "$ecommerceApiUrl/orders/$orderId/pickup/permitted-areas"
            )

            withContext(Dispatchers.IO) {
                request.execute(
                    analyticsManager = analyticsManager,
                    serviceType = ServiceRequestType.Ecommerce,
                    toDomain = PermittedAreasMapper
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels normally; otherwise the
            // broader Exception catch below would swallow it.
            throw e
        } catch (e: Exception) {
            // Any other exception becomes a GenericFailure that carries nothing about its cause.
            Failure.GenericFailure().left()
        }
    }

    override suspend fun getDlvCoordinatesAvailability(
        ecommerceApiUrl: String,
        coordinatesList: List<Point>
    ): Either<Failure, List<RestaurantDlvCoordinates>> {
        if (!networkStatusChecker.isOnline())
            return Either.Left(NetworkFailure.NoInternetConnection)

        // Each point is converted to the API coordinate form before sending, and an empty list is
        // sent as is.
        val request = restaurantEcommerceApiService.getRestaurantDeliveryStatus(
            "$ecommerceApiUrl/restaurants/delivery-coordinates",
            coordinatesList.map { it.toCoordinatesList() }
        )

        return withContext(Dispatchers.IO) {
            request.execute(
                analyticsManager = analyticsManager,
                serviceType = ServiceRequestType.Ecommerce,
                toDomain = { restaurantDlvCoordinatesList ->
                    restaurantDlvCoordinatesList.mapNotNull { it.toDomain() }
                }
            )
        }
    }

    /**
     * Returns null when the state or its type is null; otherwise returns the type's data form
     * serialized as JSON.
     */
    override fun getDeliveryAreaAsJsonString(ecommerceState: EcommerceState?): String? {
        val deliveryAreaDomain = ecommerceState?.type?.toData()

        deliveryAreaDomain?.let {
            // A new default Gson instance is created on every call that has a type to serialize.
            val gson = GsonBuilder().create()
            return gson.toJson(it)
        }
        return null
    }
}

/*
 * Fetches restaurants and pick-up areas from the ecommerce API and turns each reply into a domain
 * model or a Failure inside Either. Each suspend call takes the same path: it checks connectivity,
 * joins the caller's base with its own path, calls the service, and then passes the response to
 * execute with the analytics manager and the Ecommerce request type, which maps the body in a
 * lambda. The single non-suspend method only serializes a delivery type with a newly built Gson.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import arrow.core.Either
import arrow.core.left
import com.google.gson.GsonBuilder
import com.torravio.data.delivery.EcommerceDataSource
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.catalog_ui.api.mappers.ecommerce.toData
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.execute.execute
import com.norvevex.mcdonalds.restaurants_data.repository.RestaurantEcommerceDataSource
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.PermittedAreasDualPoint
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState

/**
 * The restaurants and pick-up areas of the ecommerce API. Each call answers
 * NetworkFailure.NoInternetConnection without a request when offline; paths are appended to the
 * ecommerceApiUrl the caller gives. The service declares nullable bodies, which execute maps only
 * when present.
 */
class RestaurantEcommerceDataSourceImp(
    private val ecommerceApiService: EcommerceApiService,
    private val networkStatusChecker: NetworkStatusChecker,
    private val analyticsManager: AnalyticsManager
) : EcommerceDataSource, RestaurantEcommerceDataSource {

    /**
     * Sends the delivery type in the form toData gives it, and builds the domain list from the
     * body with RestaurantsMapper.
     */
    override suspend fun getRestaurants(
        ecommerceApiUrl: String,
        deliveryType: DeliveryType
    ): Either<Failure, List<Restaurant>> =
        if (networkStatusChecker.isOnline()) {
            // The base is joined to the path with a slash, exactly as given, so a base B sends the
            // request to B/restaurants.
            ecommerceApiService.getRestaurants("$ecommerceApiUrl/restaurants", deliveryType.toData())
                .execute(analyticsManager, ServiceRequestType.Ecommerce) { RestaurantsMapper(it!!) }
        } else NetworkFailure.NoInternetConnection.left()

    /**
     * Here the delivery type is optional: a null type is passed on as null without conversion, and
     * the restaurant id becomes the last path segment.
     */
    override suspend fun getRestaurant(
        ecommerceApiUrl: String,
        restaurantId: String,
        type: DeliveryType?
    ): Either<Failure, Restaurant> =
        if (networkStatusChecker.isOnline()) {
            ecommerceApiService.getRestaurant("$ecommerceApiUrl/restaurants/$restaurantId", type?.toData())
                .execute(analyticsManager, ServiceRequestType.Ecommerce) { RestaurantMapper(it!!) }
        } else NetworkFailure.NoInternetConnection.left()

    /**
     * Looks a restaurant up by its code under restaurants/code/. The delivery type is required
     * here and the body is mapped with RestaurantByCodeMapper.
     */
    override suspend fun getRestaurantByCode(
        ecommerceApiUrl: String,
        restaurantCode: String,
        type: DeliveryType
    ): Either<Failure, Restaurant> =
        if (networkStatusChecker.isOnline()) {
            ecommerceApiService.getRestaurantByCode("$ecommerceApiUrl/restaurants/code/$restaurantCode", type.toData())
                .execute(analyticsManager, ServiceRequestType.Ecommerce) { RestaurantByCodeMapper(it!!) }
        } else NetworkFailure.NoInternetConnection.left()

    /**
     * Asks which restaurant delivers to the point, passing its latitude and longitude to the
     * service as separate arguments.
     */
    override suspend fun getDeliveryRestaurant(
        ecommerceApiUrl: String,
        location: Point
    ): Either<Failure, Restaurant> =
        if (networkStatusChecker.isOnline()) {
            ecommerceApiService.getDeliveryRestaurant("$ecommerceApiUrl/restaurants/delivery", location.lat, location.lng)
                .execute(analyticsManager, ServiceRequestType.Ecommerce) { DeliveryRestaurantMapper(it!!) }
        } else NetworkFailure.NoInternetConnection.left()

    override suspend fun getPermittedAreas(
        ecommerceApiUrl: String,
        orderId: String
    ): Either<Failure, PermittedAreasDualPoint> =
        if (networkStatusChecker.isOnline()) {
            ecommerceApiService.getPermittedAreas("$ecommerceApiUrl/orders/$orderId/pickup/permitted-areas")
                .execute(analyticsManager, ServiceRequestType.Ecommerce) { it!!.toDomain() }
        } else NetworkFailure.NoInternetConnection.left()

    /**
     * The API form of the state's delivery type as JSON.
     */
    override fun getDeliveryAreaAsJsonString(ecommerceState: EcommerceState): String =
        GsonBuilder().create().toJson(ecommerceState.type.toData())
}

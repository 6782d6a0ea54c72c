/*
 * Fetches restaurants from a remote API, either by a key string or by a location, and returns them
 * as an Either of a Failure or a list of domain restaurants. Both methods follow the same path.
 * They check connectivity first, then build the service call and run it through
 * catchEitherResponse on the IO dispatcher. The result then splits four ways: a successful
 * response with a body maps to the domain list, a successful one without a body becomes
 * EmptyResponse, an unsuccessful one goes to manageError, and a transport error is logged and
 * mapped through NetworkFailureMapper.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.datasource_impl

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.errors.manageError
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse
import com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantRemoteDataSource
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.restaurants_ui.api.services.ApiRestaurantsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Only getRestaurants reads preferencesHandler, and analyticsManager only receives error reports
 * from the failure branches.
 */
class RestaurantRemoteDataSourceImpl(
    private val apiService: ApiRestaurantsService,
    private val preferencesHandler: PreferencesHandler,
    private val networkStatusChecker: NetworkStatusChecker,
    private val analyticsManager: AnalyticsManager
) : RestaurantRemoteDataSource {

    override suspend fun retrieveRestaurantsByKeysUseCase(restaurantList: String): Either<Failure, List<Restaurant>> {
        // When offline, no call is built or sent and the result is Left(NoInternetConnection).
        return if (!networkStatusChecker.isOnline()) {
            Either.Left(NetworkFailure.NoInternetConnection)
        }else{
            // The call object is created on the caller's context; only catchEitherResponse runs
            // inside the IO switch.
            val call = apiService.retrieveRestaurantsByKeys(restaurantList)
            withContext(Dispatchers.IO) {
                when (val response = call.catchEitherResponse()) {
                    is Either.Right -> {
                        val value = response.value
                        if (value.isSuccessful){
                            val body = value.body()
                            // A null body and a null data list are told apart: a body with data =
                            // null yields Right(emptyList()), while a missing body yields
                            // Left(EmptyResponse).
                            if (body!=null){
                                (body.data ?: emptyList()).map { restaurant ->restaurant.toDomain()}.right()
                            }else{
                                Failure.EmptyResponse.left()
                            }
                        }else{
                            // An unsuccessful response keeps no body mapping; the failure comes
                            // from manageError with the Middleware request type, which is also
                            // given the analytics manager.
                            value.manageError(ServiceRequestType.Middleware, analyticsManager).left()
                        }
                    }
                    is Either.Left -> {
                        // Transport-level error: report it, then map it to a domain failure
                        val error = response.value
                        OtherCrashlyticsError(error.codeInt).log(analyticsManager)
                        Timber.e(error)
                        // The same codeInt feeds both the Crashlytics report and the mapper, along
                        // with the error message.
                        NetworkFailureMapper(error.codeInt, error.message).get().left()
                    }
                }
            }
        }
    }

    /**
     * Differs from retrieveRestaurantsByKeysUseCase only in the request parameters; the result
     * handling is identical.
     */
    override suspend fun getRestaurants(location: Point): Either<Failure, List<Restaurant>> {
        return if (!networkStatusChecker.isOnline()) {
            Either.Left(NetworkFailure.NoInternetConnection)
        } else {
            // A missing session country is sent as an empty string rather than failing, and
            // latitude and longitude are passed straight from the point.
            val call = apiService.getRestaurantsList(
                preferencesHandler.getSessionCountry().orEmpty(),
                location.lat,
                location.lng
            )
            withContext(Dispatchers.IO) {
                when (val response = call.catchEitherResponse()) {
                    is Either.Right -> {
                        val value = response.value
                        if (value.isSuccessful){
                            val body = value.body()
                            if (body!=null){
                                (body.data ?: emptyList()).map { restaurant -> restaurant.toDomain() }.right()
                            }else{
                                // A successful response with no body yields Left(EmptyResponse),
                                // not an empty success list.
                                Failure.EmptyResponse.left()
                            }
                        }else{
                            value.manageError(ServiceRequestType.Middleware, analyticsManager).left()
                        }
                    }
                    is Either.Left -> {
                        // Transport-level error: report it, then map it to a domain failure
                        val error = response.value
                        OtherCrashlyticsError(error.codeInt).log(analyticsManager)
                        Timber.e(error)
                        // Transport errors never reach manageError; they become whatever failure
                        // NetworkFailureMapper derives from the code and message.
                        NetworkFailureMapper(error.codeInt, error.message).get().left()
                    }
                }
            }

        }
    }

}

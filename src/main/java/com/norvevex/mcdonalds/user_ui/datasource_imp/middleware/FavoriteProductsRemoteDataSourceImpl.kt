/*
 * Fetches the favourite products offered for choosing from the middleware API and returns either a
 * Failure or the mapped FavoriteProduct list. A connectivity check runs first. The API call then
 * runs on the IO dispatcher and is wrapped by catchEitherResponse. A successful call goes through
 * manageBaseApiResponse before each item is mapped to the domain type. A failed call is logged and
 * turned into a Failure.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.middleware

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse
import com.norvevex.mcdonalds.response_commons.execute.manageBaseApiResponse
import com.norvevex.mcdonalds.user_data.middleware.datasource.FavoriteProductsRemoteDataSource
import com.norvevex.mcdonalds.user_domain.FavoriteProduct
import com.norvevex.mcdonalds.user_ui.di.annotations.UserApiMiddleware
import com.norvevex.mcdonalds.user_ui.mappers.products.toFavouriteProduct
import com.norvevex.mcdonalds.user_ui.services.middleware.UserApiMdw

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class FavoriteProductsRemoteDataSourceImpl(
    @UserApiMiddleware private val apiMiddleware: UserApiMdw,
    private val networkStatusChecker: NetworkStatusChecker,
    private val analyticsManager: AnalyticsManager
) : FavoriteProductsRemoteDataSource {

    override suspend fun getFavouriteProductsToChoose(): Either<Failure, List<FavoriteProduct>> {
        // When offline, this returns NoInternetConnection at once, without calling the API or
        // switching dispatcher.
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }
        return withContext(Dispatchers.IO) {
            // There are two layers of Either: this outer one is for the call itself, and the inner
            // one comes from manageBaseApiResponse for the response contents. An inner Left is
            // passed on as it is, without logging here.
            when (val response = catchEitherResponse(apiMiddleware.getFavouritesOnBoarding())) {
                is Either.Right -> when (val result = manageBaseApiResponse(response.value, ServiceRequestType.Middleware, analyticsManager)) {
                    is Either.Right -> result.value.map { it.toFavouriteProduct() }.right()
                    is Either.Left -> result.value.left()
                }
                is Either.Left -> {
                    // Error de red: se registra y se traduce a Failure
                    val error = response.value
                    // Only outer call failures reach this branch, so only they are reported here,
                    // using the raw error code.
                    OtherCrashlyticsError(error.codeInt).log(analyticsManager)
                    Timber.e(error)
                    // The Failure returned is whatever NetworkFailureMapper builds from the same
                    // code and message that were just logged.
                    NetworkFailureMapper(error.codeInt, error.message).get().left()
                }
            }
        }
    }
}

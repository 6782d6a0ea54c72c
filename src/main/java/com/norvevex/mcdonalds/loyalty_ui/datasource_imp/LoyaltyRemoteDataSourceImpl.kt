/*
 * Fetches loyalty configuration, opt-in, customer points and the paged points log from the remote
 * service. Each public method checks connectivity first. It then builds its endpoint by appending
 * a fixed path to the caller's base URL and passes the call to executeRequest, which runs it on
 * the IO dispatcher and maps the body with that endpoint's mapper. Every outcome comes back as an
 * Either with the Failure on the left, so no exception reaches callers.
 */
package com.norvevex.mcdonalds.loyalty_ui.datasource_imp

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
import com.norvevex.mcdonalds.loyalty_data.loyalty.datasource.LoyaltyRemoteDataSource
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyConfiguration
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovementsPage
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.LoyaltyUserPoints
import com.norvevex.mcdonalds.loyalty_ui.services.ApiLoyalty
import com.norvevex.mcdonalds.loyalty_ui.services.mappers.model.toLoyaltyConfiguration
import com.norvevex.mcdonalds.loyalty_ui.services.mappers.model.toLoyaltyLastMovementPage
import com.norvevex.mcdonalds.loyalty_ui.services.mappers.model.toLoyaltyUserPoints
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.errors.manageError
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call

import timber.log.Timber

const val LOYALTY_LAST_MOVEMENTS_LIMIT = 10
const val LOYALTY_LAST_MOVEMENT_PAGE = 1

class LoyaltyRemoteDataSourceImpl(
    private val apiLoyalty: ApiLoyalty,
    private val networkStatusChecker: NetworkStatusChecker,
    private val analyticsManager: AnalyticsManager
) : LoyaltyRemoteDataSource {
    private companion object {
        /**
         * Fixed page size sent on every points-log request; callers choose only the page number.
         */
        const val PAGE_SIZE = 10
    }

    /**
     * The path is appended after a slash, so a base URL that already ends in one produces a double
     * slash in the request.
     */
    override suspend fun getConfiguration(loyaltyUrl: String): Either<Failure, LoyaltyConfiguration> =
        if (networkStatusChecker.isOnline()) {
            apiLoyalty.getFullConfiguration("$loyaltyUrl/config/full").executeRequest(ServiceRequestType.Loyalty) {
                it.toLoyaltyConfiguration()
            }
        } else NetworkFailure.NoInternetConnection.left()

    override suspend fun optInCustomer(loyaltyUrl: String): Either<Failure, Unit> =
        if (networkStatusChecker.isOnline()) {
            // The mapper discards the body, but a successful response with no body still becomes
            // Failure.EmptyResponse in executeRequest.
            apiLoyalty.optInCustomer("$loyaltyUrl/customer/opt-in").executeRequest(ServiceRequestType.Loyalty) { }
        } else NetworkFailure.NoInternetConnection.left()

    override suspend fun getUserPoints(
        loyaltyUrl: String,
        nextExpirationDate: Int?,
        mcId: String?
    ): Either<Failure, LoyaltyUserPoints> =
        if (networkStatusChecker.isOnline()) {
            // nextExpirationDate and mcId pass through as given, nulls included.
            apiLoyalty.getCustomerPoints("$loyaltyUrl/customer/points", nextExpirationDate, mcId)
                .executeRequest(ServiceRequestType.Loyalty) {
                    it.toLoyaltyUserPoints()
                }
        } else NetworkFailure.NoInternetConnection.left()

    override suspend fun getLastMovements(
        loyaltyApiUrl: String,
        pageNumber: Int,
        mcId: String?
    ): Either<Failure, LoyaltyLastMovementsPage> =
        if (networkStatusChecker.isOnline()) {
            apiLoyalty.getLastMovements("$loyaltyApiUrl/customer/points-log", PAGE_SIZE, pageNumber, mcId)
                .executeRequest(ServiceRequestType.Loyalty) {
                    it.toLoyaltyLastMovementPage()
                }
        } else NetworkFailure.NoInternetConnection.left()

    // Runs the call on the IO dispatcher, maps a successful body to the domain model and
    // turns HTTP or network errors into failures, logging network errors.
    private suspend fun <T, R> Call<T>.executeRequest(
        serviceType: ServiceRequestType,
        toDomain: (T) -> R
    ): Either<Failure, R> =
        withContext(Dispatchers.IO) {
            when (val either = catchEitherResponse()) {
                is Either.Right -> {
                    val response = either.value
                    if (response.isSuccessful) {
                        // A success with a null body yields EmptyResponse, so the mappers never
                        // receive null.
                        response.body()?.let { toDomain(it).right() } ?: Failure.EmptyResponse.left()
                    } else {
                        // Non-success status codes are turned into a Failure by manageError, which
                        // receives the request type and the analytics manager.
                        response.manageError(serviceType, analyticsManager).left()
                    }
                }
                is Either.Left -> {
                    val error = either.value
                    // Transport errors are recorded to analytics and Timber before they are
                    // mapped, so they are logged even though callers see only the mapped network
                    // failure.
                    OtherCrashlyticsError(error.codeInt).log(analyticsManager)
                    Timber.e(error)
                    NetworkFailureMapper(error.codeInt, error.message).get().left()
                }
            }
        }
}

/*
 * Reads loyalty data from a remote API and returns each result as an Either of Failure or a domain
 * value. Every operation first checks connectivity and, when offline, returns NoInternetConnection
 * without touching the API. Otherwise it appends a fixed path to the caller's base URL, obtains a
 * call from apiLoyalty and hands it to execute with the analytics manager, the LOYALTY request
 * type and a mapper to the domain model. The class keeps no state of its own beyond its injected
 * dependencies.
 */
package com.torravio.mcdonaldsbr.services.loyalty

import arrow.core.Either
import arrow.core.left
import com.torravio.data.loyalty.LoyaltyRemoteDataSource
import com.torravio.domain.loyalty.LoyaltyConfiguration
import com.torravio.domain.loyalty.LoyaltyLastMovementsPage
import com.torravio.mcdonaldsbr.extensions.ServiceRequestType
import com.torravio.mcdonaldsbr.extensions.execute
import com.torravio.mcdonaldsbr.model.datamappers.toLoyaltyConfiguration
import com.torravio.mcdonaldsbr.model.datamappers.toLoyaltyLastMovementPage
import com.torravio.mcdonaldsbr.model.datamappers.toLoyaltyUserPoints
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.failure.NetworkFailure
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.LoyaltyUserPoints

/**
 * Page size sent with every last-movements request.
 */
const val LOYALTY_LAST_MOVEMENTS_LIMIT = 5

/**
 * Page index sent with every last-movements request, so callers cannot ask for any other page.
 */
const val LOYALTY_LAST_MOVEMENT_PAGE = 1

class LoyaltyRemoteDataSourceImpl(
    private val apiLoyalty: ApiLoyalty,
    private val networkStatusChecker: NetworkStatusChecker,
    private val analyticsManager: AnalyticsManager,
) : LoyaltyRemoteDataSource {

    override suspend fun getConfiguration(loyaltyUrl: String): Either<Failure, LoyaltyConfiguration> {
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }

        val call = apiLoyalty.getFullConfiguration(loyaltyUrl + "/config/full")

        return call.execute(
            analyticsManager = analyticsManager,
            serviceRequestType = ServiceRequestType.LOYALTY,
            mapper = { it.toLoyaltyConfiguration() }
        )
    }

    override suspend fun optInCustomer(loyaltyUrl: String): Either<Failure, Unit> {
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }

        val call = apiLoyalty.optInCustomer(loyaltyUrl + "/customer/opt-in")

        // The empty mapper discards the response body, so success is reported only as Unit.
        return call.execute(
            analyticsManager = analyticsManager,
            serviceRequestType = ServiceRequestType.LOYALTY,
            mapper = { }
        )
    }

    /**
     * Same offline check and execute path as getConfiguration, mapped to user points.
     */
    override suspend fun getUserPoints(loyaltyUrl: String): Either<Failure, LoyaltyUserPoints> {
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }

        val call = apiLoyalty.getCustomerPoints(loyaltyUrl + "/customer/points")

        return call.execute(
            analyticsManager = analyticsManager,
            serviceRequestType = ServiceRequestType.LOYALTY,
            mapper = { it.toLoyaltyUserPoints() }
        )
    }

    override suspend fun getLastMovements(
        loyaltyApiUrl: String,
    ): Either<Failure, LoyaltyLastMovementsPage> {
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }

        // Limit and page come from the file constants, not from the caller.
        val call = apiLoyalty.getLastMovements(
            loyaltyApiUrl = loyaltyApiUrl + "/customer/points-log",
            limit = LOYALTY_LAST_MOVEMENTS_LIMIT,
            page = LOYALTY_LAST_MOVEMENT_PAGE,
        )

        return call.execute(
            analyticsManager = analyticsManager,
            serviceRequestType = ServiceRequestType.LOYALTY,
            mapper = { it.toLoyaltyLastMovementPage() }
        )
    }
}

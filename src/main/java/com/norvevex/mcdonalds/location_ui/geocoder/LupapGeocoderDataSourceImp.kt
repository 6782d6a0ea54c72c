package com.norvevex.mcdonalds.location_ui.geocoder

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.left
import arrow.core.right

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkError
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderDataSource
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_ui.lupap.LupapApiService
import com.norvevex.mcdonalds.location_ui.mappers.toDomain
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.errors.manageError
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class LupapGeocoderDataSourceImp(
    private val lupapApiService: LupapApiService,
    private val networkStatusChecker: NetworkStatusChecker,
    private val analyticsManager: AnalyticsManager,
    private val configurationCache: ConfigurationCache
) : GeocoderDataSource {

    override suspend fun getFromLocation(
        point: Point
    ): Either<Failure, Address> =
        Address().right()

    override suspend fun getFromStringAddressLocation(point: Point, locale: Locale): Either<Failure, String> =
        emptyString().right()

    override suspend fun getFromAddress(address: Address): Either<Failure, Point> =
        Point(lat = .0, lng = .0).right()

    override suspend fun getFromText(text: String): Either<Failure, Point> =
        Point(lat = .0, lng = .0).right()

    override suspend fun verifyAddress(
        address: Address
    ): Either<Failure, Address> {
        // Returns before the request is built, so no call is made or logged while offline.
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }

        // If no configuration is cached, country and token both end up empty and the request is
        // still sent.
        val configuration = configurationCache.ecommerceConfiguration
        val country = configuration?.code.orEmpty()
        // A blank token is sent as an empty string rather than as whitespace.
        val token = configuration?.lupapWebToken.takeUnless { it.isNullOrBlank() }.orEmpty()
        // This only creates the call; catchEitherResponse executes it inside withContext below.
        val call = lupapApiService.geocodeAddress(
            country = country.lowercase(),
            city = address.city.orEmpty(),
            address = address.street.orEmpty(),
            token = token
        )

        // Outer Either carries transport/HTTP failures, inner one the mapping result
        val result: Either<Failure, Either<Failure, Address>> = withContext(Dispatchers.IO) {
            // Right holds the HTTP response, and Left holds a NetworkError when the call itself
            // fails.
            when (val response = call.catchEitherResponse()) {
                is Either.Right -> {
                    val value = response.value
                    if (value.isSuccessful) {
                        val body = value.body()
                        if (body != null) body.response.toDomain(address).right() else Failure.EmptyResponse.left()
                    } else {
                        // Non-success HTTP codes go through manageError, tagged as a third-party
                        // request.
                        value.manageError(ServiceRequestType.ThirdParty, analyticsManager).left()
                    }
                }
                is Either.Left -> {
                    val error: NetworkError = response.value
                    // The error code is reported to analytics and logged before its code and
                    // message are mapped to the returned Failure.
                    OtherCrashlyticsError(error.codeInt).log(analyticsManager)
                    Timber.e(error)
                    NetworkFailureMapper(error.codeInt, error.message).get().left()
                }
            }
        }
        return result.flatMap { it }
    }

    override suspend fun getCountryFromLocation(
        point: Point,
        locale: Locale
    ): Either<Failure, String> =
        emptyString().right()
}

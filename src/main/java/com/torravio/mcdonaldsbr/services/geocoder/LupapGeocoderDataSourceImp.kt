/*
 * Geocoder data source in which only address verification calls the Lupap API. The lookup methods
 * return fixed successful results without any request: a default Address, emptyString(), or the
 * point (0.0, 0.0). verifyAddress checks connectivity first. It then reads the country code and
 * web token from the cached ecommerce configuration, calls the API, and maps the response onto the
 * address that was passed in.
 */
package com.torravio.mcdonaldsbr.services.geocoder

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.torravio.data.geocoder.GeocoderDataSource
import com.torravio.domain.delivery.Address
import com.torravio.mcdonaldsbr.extensions.execute
import com.torravio.mcdonaldsbr.model.datamappers.toDomain
import com.torravio.mcdonaldsbr.services.lupap.LupapApiService
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_domain.domain_extensions.emptyString
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.failure.NetworkFailure
import com.norvevex.mcdonalds.location_domain.Point
import java.util.Locale

class LupapGeocoderDataSourceImp(
    private val lupapApiService: LupapApiService,
    private val networkStatusChecker: NetworkStatusChecker,
    private val analyticsManager: AnalyticsManager,
    private val configurationCache: ConfigurationCache,
) : GeocoderDataSource {

    /**
     * Returns Right with a default Address, ignoring the point.
     */
    override suspend fun getFromLocation(point: Point): Either<Failure, Address> {
        return Address().right()
    }

    override suspend fun getFromStringAddressLocation(
        point: Point,
        locale: Locale
    ): Either<Failure, String> {
        return emptyString().right()
    }

    override suspend fun getFromAddress(address: Address): Either<Failure, Point> {
        return Point(0.0, 0.0).right()
    }

    override suspend fun getFromText(text: String): Either<Failure, Point> {
        return Point(0.0, 0.0).right()
    }

    /**
     * When offline, the result is NoInternetConnection and no request is made.
     */
    override suspend fun verifyAddress(address: Address): Either<Failure, Address> {
        return if (networkStatusChecker.isOnline()) {
            val configuration = configurationCache.ecommerceConfiguration
            // If the configuration is missing, both the country code and the token fall back to
            // empty strings. A blank token is also replaced by an empty string.
            val countryCode = configuration?.code ?: ""
            val token = configuration?.lupapWebToken?.ifBlank { null } ?: ""
            val call = lupapApiService.geocodeAddress(
                code = countryCode.lowercase(),
                city = address.city ?: "",
                street = address.street ?: emptyString(),
                token = token
            )
            // The mapper itself yields an Either, so the nested result is flattened
            when (val result = call.execute(analyticsManager) { apiResponse ->
                apiResponse.response.toDomain(address)
            }) {
                is Either.Right -> result.value
                is Either.Left -> result
            }
        } else NetworkFailure.NoInternetConnection.left()
    }
}

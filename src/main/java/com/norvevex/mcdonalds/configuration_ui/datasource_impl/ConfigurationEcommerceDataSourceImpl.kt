package com.norvevex.mcdonalds.configuration_ui.datasource_impl

import arrow.core.Either
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.configuration_data.configuration.datasource.ConfigurationEcommerceDataSource
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_ui.api.extensions.ConfigurationServiceType
import com.norvevex.mcdonalds.configuration_ui.api.extensions.manageError
import com.norvevex.mcdonalds.configuration_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.configuration_ui.services.ConfigEcommerceApi
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.failure.NetworkFailure
import com.norvevex.mcdonalds.core_ui.extensions.execute

/**
 * Fetches the ecommerce configuration, logs failures to analytics and maps the API model to the
 * domain model.
 */
class ConfigurationEcommerceDataSourceImpl(
    private val networkStatusChecker: NetworkStatusChecker,
    private val ecommerceConfigApi: ConfigEcommerceApi,
    private val analyticsManager: AnalyticsManager
) : ConfigurationEcommerceDataSource {

    /**
     * Returns NoInternetConnection without calling the API when offline. Otherwise it requests the
     * "/countries" path under the given base URL, so a trailing slash in ecommerceApiUrl yields a
     * double slash.
     */
    override suspend fun getConfiguration(ecommerceApiUrl: String): Either<Failure, EcommerceConfiguration> =
        if (networkStatusChecker.isOnline()) {
            ecommerceConfigApi
                .getConfiguration("$ecommerceApiUrl/countries")
                .execute(
                    onStatusCodeError = { statusCode ->
                        OtherCrashlyticsError(statusCode).log(analyticsManager)
                    },
                    onErrorManaged = { response ->
                        response.manageError(
                            analyticsManager,
                            ConfigurationServiceType.Ecommerce
                        )
                    },
                    mapTo = { it.toDomain() }
                )
        } else Either.Left(NetworkFailure.NoInternetConnection)
}

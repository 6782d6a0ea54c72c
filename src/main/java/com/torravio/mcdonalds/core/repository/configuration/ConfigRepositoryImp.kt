/*
 * Serves the app configuration cache-first: retrieveConfiguration reads MemoryDataSource and, on a
 * miss or a forced update, falls back to a network fetch that refills memory. A separate path
 * fetches the middleware configuration through ConfigurationRepository, blocking the calling
 * thread. Token saving, token retrieval and database clearing all go to ConfigDatabaseDataSource,
 * and clearing memory goes to MemoryDataSource.
 */
package com.torravio.mcdonalds.core.repository.configuration

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.torravio.data.middleware.repository.ConfigurationRepository
import com.torravio.domain.middleware.configuration.Configuration as MiddlewareConfiguration
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.error.DatabaseFailure
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.repository.ConfigRepository
import com.torravio.mcdonalds.core.repository.datasource.ConfigDatabaseDataSource
import com.torravio.mcdonalds.core.repository.configuration.datasource.ConfigNetworkDataSource
import com.torravio.mcdonalds.core.repository.configuration.datasource.MemoryDataSource
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class ConfigRepositoryImp @Inject constructor(
    private val configNetworkDataSource: ConfigNetworkDataSource,
    private val memoryDataSource: MemoryDataSource,
    private val configurationRepository: ConfigurationRepository,
    private val configDatabaseDataSource: ConfigDatabaseDataSource
) : ConfigRepository {

    /**
     * A network Left is returned unchanged. On success the configuration is written through
     * memoryDataSource, not the database data source, before it is returned.
     */
    private fun retrieveNetworkConfigurationAndSaveInDb(): Either<Failure, Configuration> {
        return configNetworkDataSource.getConfiguration().fold({
            it.left()
        }, { configuration ->
            // The outcome of caching is not propagated; the network configuration is returned either way
            memoryDataSource.setConfiguration(configuration).fold(
                    { DatabaseFailure.ErrorDatabase().left() },
                    { it.right() }
            )
            configuration.right()
        })
    }

    /**
     * When forceUpdate is true the cache is skipped entirely. When it is false, a Right from
     * memoryDataSource is returned as is, and a Left counts as a miss that triggers the network
     * fetch and store.
     */
    override fun retrieveConfiguration(forceUpdate: Boolean): Either<Failure, Configuration> {

        return if (forceUpdate) {
            retrieveNetworkConfigurationAndSaveInDb()
        } else {
            memoryDataSource.retrieveConfiguration().fold({
                retrieveNetworkConfigurationAndSaveInDb()
            }, {
                Either.Right(it)
            })
        }

    }

    /**
     * runBlocking holds the calling thread until the middleware configuration is ready. Because
     * async is awaited straight away, the work runs as one sequential call.
     */
    override fun retrieveNewConfiguration(
        forceUpdate: Boolean
    ): Either<Failure, MiddlewareConfiguration> = runBlocking {
        async {
            val configurationEither =
                    configurationRepository.retrieveCountryConfiguration(forceUpdate)
            when (configurationEither) {
                is Either.Right -> {
                    Either.Right(configurationEither.value)
                }
                is Either.Left -> {
                    // The original error is only printed. The caller always receives a
                    // GenericFailure, so the original cause is lost.
                    configurationEither.value.printStackTrace()
                    Either.Left(Failure.GenericFailure())
                }
            }
        }.await()
    }

    override fun retrieveTokens() = configDatabaseDataSource.retrieveTokens()

    override fun savePrivilegeToken(token: String?) = configDatabaseDataSource.savePrivilegeToken(token)

    override fun saveCookieToken(token: String?) = configDatabaseDataSource.saveCookieHeadersToken(token)

    override fun saveCustomerAccessTokenMcDonald(customerAccessTokenMcDonalds: String?) =
            configDatabaseDataSource.saveCustomerAccessTokenMcDonalds(customerAccessTokenMcDonalds)

    override fun saveCustomerAccessTokenMcDelivery(customerAccessTokenMcDelivery: String?) =
            configDatabaseDataSource.saveCustomerAccessTokenMcDelivery(customerAccessTokenMcDelivery)

    /**
     * This clears only the database data source. Cached configuration in memory is untouched until
     * clearMemory is called.
     */
    override fun clearDatabase() = configDatabaseDataSource.clearDatabase()

    override fun clearMemory() = memoryDataSource.clear()
}

/*
 * Serves the app configuration and the stored tokens, using a database data source and a network
 * data source. The token save methods and clearDatabase go straight to the database source.
 * Configuration is read from the database unless forceUpdate is set or that read fails. In both of
 * those cases it is downloaded and then saved, and a result is returned only once saveConfig
 * succeeds. A failed save therefore gives a Failure even when the download worked.
 */
package com.torravio.mcdonalds.repository.configuration

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.torravio.mcdonalds.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.domain.entities.configuration.Tokens
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.repository.configuration.datasource.ConfigDatabaseDataSource
import com.torravio.mcdonalds.repository.configuration.datasource.ConfigNetworkDataSource

import javax.inject.Inject

class ConfigRepositoryImp @Inject constructor(
    private val configNetworkDataSource: ConfigNetworkDataSource,
    private val configDatabaseDataSource: ConfigDatabaseDataSource
) : ConfigRepository {

    override fun clearDatabase(){
        configDatabaseDataSource.clearDatabase()
    }

    /**
     * Token values are nullable and are passed on as given, so the database source decides what
     * storing null means.
     */
    override fun saveCustomerAccessTokenMcDelivery(customerAccessTokenMcDelivery: String?): Either<Failure, Unit> =
        configDatabaseDataSource.saveCustomerAccessTokenMcDelivery(customerAccessTokenMcDelivery)

    override fun saveMcDonaldsClientToken(mcDonaldsClientToken: String?): Either<Failure, Unit> =
        configDatabaseDataSource.saveMcDonaldsClientToken(mcDonaldsClientToken)

    override fun saveCustomerAccessTokenMcDonald(customerAccessTokenMcDonalds: String?): Either<Failure, Unit> =
        configDatabaseDataSource.saveCustomerAccessTokenMcDonalds(customerAccessTokenMcDonalds)

    override fun saveCookieToken(token: String?): Either<Failure, Unit> =
        configDatabaseDataSource.saveCookieHeadersToken(token)

    override fun saveMcDeliveryClientToken(token: String?): Either<Failure, Unit>  =
        configDatabaseDataSource.saveMcDeliveryClientToken(token)

    override fun savePrivilegeToken(token: String?): Either<Failure, Unit>  =
        configDatabaseDataSource.savePrivilegeToken(token)

    override fun saveAlwaysOnSecretToken(token: String?): Either<Failure, Unit>  =
        configDatabaseDataSource.saveAlwaysOnSecretToken(token)

    /**
     * A stored Tokens of null becomes Tokens(), so callers get a Right with defaults instead of
     * null. A database Left passes through unchanged.
     */
    override fun retrieveTokens(): Either<Failure, Tokens> =
        configDatabaseDataSource.retrieveTokens().map { it ?: Tokens() }

    /**
     * Downloads the configuration and stores it. A Right holds the value returned by saveConfig,
     * not the raw network value. A Failure from either the network or the save comes back as Left.
     */
    private fun retrieveNetworkConfigurationAndSaveInDb() : Either<Failure, Configuration> {
        val either: Either<Failure, Configuration>
        configNetworkDataSource.getConfiguration().also { netConfigResponse ->
            either = when (netConfigResponse) {
                is Either.Right -> {
                    configDatabaseDataSource
                        .saveConfig(netConfigResponse.value).let { dbResponse ->
                            when (dbResponse) {
                                is Either.Right -> Right(dbResponse.value)
                                is Either.Left -> Left(dbResponse.value)
                            }
                        }
                }
                is Either.Left -> Left(netConfigResponse.value)
            }
        }
        return either
    }

    /**
     * When forceUpdate is true, the database read is skipped entirely, so a stored copy is never
     * returned. When it is false, the stored copy is returned whenever the read succeeds.
     */
    override fun retrieveConfiguration(forceUpdate : Boolean): Either<Failure, Configuration> {
        val either: Either<Failure, Configuration>
        if(forceUpdate){
            either = retrieveNetworkConfigurationAndSaveInDb()
        }else {
            // Falls back to the network when no stored configuration is available
            configDatabaseDataSource.retrieveConfig().also { dbResponse ->
                either = when (dbResponse) {
                    is Either.Right -> Right(dbResponse.value)
                    is Either.Left -> retrieveNetworkConfigurationAndSaveInDb()
                }
            }
        }
        return either
    }
}

/*
 * Loads the app Configuration from CloudFrontApiService, returning NoInternetConnection when
 * offline without making the call. Online, the call goes through catchResponse and then eitherRaw,
 * not the either() used by the other data sources here. A left at either stage is logged and
 * converted with toFailure, and a right body becomes a Configuration through toConfiguration.
 */
package com.torravio.mcdonalds.core.network.cloudfront

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.error.Failure.NoInternetConnection
import com.torravio.mcdonalds.core.network.catchResponse
import com.torravio.mcdonalds.core.network.eitherRaw
import com.torravio.mcdonalds.core.network.entities.log
import com.torravio.mcdonalds.core.network.entities.response.configuration.toConfiguration
import com.torravio.mcdonalds.core.network.entities.toFailure
import com.torravio.mcdonalds.core.network.service.CloudFrontApiService
import com.torravio.mcdonalds.core.repository.configuration.datasource.ConfigNetworkDataSource
import com.torravio.mcdonalds.core.utils.ConnectionUtils

class ConfigNetworkDataSourceImp(
        private val cloudFrontApiService: CloudFrontApiService,
        private val connectionUtils: ConnectionUtils) : ConfigNetworkDataSource {
    override fun getConfiguration(specialUser: Boolean): Either<Failure, Configuration> {
        if (!connectionUtils.hasInternetConnection()) {
            return Left(NoInternetConnection)
        }

        return cloudFrontApiService.configuration()
                .catchResponse()
                .fold({
                    it.log()
                    Left(it.toFailure())
                }, { response ->
                    response.eitherRaw().fold({
                        it.log(response)
                        Left(it.toFailure())
                    }, {
                        Right(it.toConfiguration())
                    })
                })
    }
}

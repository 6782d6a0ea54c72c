/*
 * Fetches the home screen banners from CloudFrontApiService and maps each one to a
 * HomeBannerBackend. The connectivity check, catchResponse and either() stages have the same shape
 * as the other cloudfront sources. A left at either stage is logged and converted with toFailure,
 * and a right list is converted element by element with toHomeData.
 */
package com.torravio.mcdonalds.core.network.cloudfront

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerBackend
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.error.Failure.NoInternetConnection
import com.torravio.mcdonalds.core.network.catchResponse
import com.torravio.mcdonalds.core.network.either
import com.torravio.mcdonalds.core.network.entities.log
import com.torravio.mcdonalds.core.network.entities.response.coupons.home.toHomeData
import com.torravio.mcdonalds.core.network.entities.toFailure
import com.torravio.mcdonalds.core.network.service.CloudFrontApiService
import com.torravio.mcdonalds.core.repository.configuration.datasource.HomeNetworkDataSource
import com.torravio.mcdonalds.core.utils.ConnectionUtils

class HomeNetworkDataSourceImp(
        private val cloudFrontApiService: CloudFrontApiService,
        private val connectionUtils: ConnectionUtils) : HomeNetworkDataSource {
    /**
     * Offline, this returns NoInternetConnection before anything else runs; online it asks for the
     * banners sized to widthDevice and half of it.
     */
    override fun getHomeData(widthDevice: Int): Either<Failure, List<HomeBannerBackend>> {
        if (!connectionUtils.hasInternetConnection()) {
            return Left(NoInternetConnection)
        }

        // The second size uses integer division, so an odd width rounds down: a widthDevice of
        // 1081 requests 1081 and 540, and a width of 0 sends 0 and 0.
        return cloudFrontApiService.getHomeData(widthDevice, widthDevice / 2)
                .catchResponse()
                .fold({
                    it.log()
                    Left(it.toFailure())
                }, { response ->
                    response.either().fold({
                        // Logged with the response for context, whereas the catchResponse error
                        // above is logged without it.
                        it.log(response)
                        Left(it.toFailure())
                    }, { banners ->
                        Right(banners.map { it.toHomeData() })
                    })
                })
    }
}

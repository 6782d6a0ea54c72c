package com.torravio.mcdonalds.core.network.cloudfront

import arrow.core.Either
import arrow.core.Either.Left

import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerBackend
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.error.Failure.GenericFailure
import com.torravio.mcdonalds.core.domain.error.Failure.NoInternetConnection
import com.torravio.mcdonalds.core.network.service.CloudFrontApiService
import com.torravio.mcdonalds.core.repository.configuration.datasource.HomeNetworkDataSource
import com.torravio.mcdonalds.core.utils.ConnectionUtils

class HomeNetworkDataSourceImp(
        private val cloudFrontApiService: CloudFrontApiService,
        private val connectionUtils: ConnectionUtils) : HomeNetworkDataSource {
    /**
     * Offline, this returns NoInternetConnection before anything else runs; widthDevice is not
     * read here.
     */
    override fun getHomeData(widthDevice: Int): Either<Failure, List<HomeBannerBackend>> {
        if (!connectionUtils.hasInternetConnection()) {
            return Left(NoInternetConnection)
        }

        return Left(GenericFailure())
    }
}

/*
 * Implements CloudRepository by passing image-recognition requests to CloudNetworkDataSource and
 * returning its coupon-cluster result or Failure unchanged.
 */
package com.torravio.mcdonalds.repository.cloud

import arrow.core.Either

import com.torravio.mcdonalds.domain.entities.selfieid.CouponCluster
import com.torravio.mcdonalds.domain.entities.selfieid.ImageReconigtionRequest
import com.torravio.mcdonalds.domain.repository.CloudRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.repository.datasources.CloudNetworkDataSource

import javax.inject.Inject

class CloudRepositoryImp @Inject constructor(
   private val cloudNetworkDataSource: CloudNetworkDataSource
) : CloudRepository {

    /**
     * Nothing is cached or mapped here, so the caller gets exactly the Either that the network
     * data source produces.
     */
    override fun retrieveCouponClusterByImageRecognition(imageRecognition: ImageReconigtionRequest): Either<Failure, CouponCluster> =
        cloudNetworkDataSource.retrieveCouponClusterByImageRecognition(imageRecognition)
}

/*
 * Declares one remote call that turns an ImageReconigtionRequest into a CouponCluster or a
 * Failure. CouponsNetworkDataSource.retrieveCouponByCluster takes that same cluster type.
 */
package com.torravio.mcdonalds.repository.datasources

import arrow.core.Either
import com.torravio.mcdonalds.domain.entities.selfieid.CouponCluster
import com.torravio.mcdonalds.domain.entities.selfieid.ImageReconigtionRequest
import com.torravio.mcdonalds.domain.usecase.errors.Failure

interface CloudNetworkDataSource {
    fun retrieveCouponClusterByImageRecognition(imageRecognition: ImageReconigtionRequest):
            Either<Failure, CouponCluster>
}

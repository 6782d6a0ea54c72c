/*
 * Logs the user out after clearing local coupon state. All coupons are deleted through
 * CouponRepository and the coupon cache is invalidated before the network logout, so these calls
 * happen whether or not logoutUser then returns a Failure.
 */
package com.torravio.mcdonalds.repository.auth

import arrow.core.Either
import com.torravio.mcdonalds.domain.repository.CouponRepository
import com.torravio.mcdonalds.domain.repository.LogoutRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.repository.auth.datasource.LogoutNetworkDataSource
import com.torravio.mcdonalds.repository.coupons.cache.CouponsCache
import javax.inject.Inject
import kotlin.Unit

class LogoutRepositoryImp @Inject constructor(
        private val logoutNetworkDataSource: LogoutNetworkDataSource,
        private val couponRepository: CouponRepository,
        private val couponsCache: CouponsCache
) : LogoutRepository {

    override fun logoutUser(hostUrl: String, clientToken: String): Either<Failure, Unit> {

        // First: Delete coupons
        couponRepository.deleteAllCoupons()

        // Second: Invalidate cached coupons
        couponsCache.invalidateCoupons()

        return logoutNetworkDataSource.logoutUser(hostUrl,clientToken)
    }

}

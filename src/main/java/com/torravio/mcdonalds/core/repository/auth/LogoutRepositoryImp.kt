/*
 * Logs a user out by first clearing the coupon, app and delivery caches and then calling the
 * logout network data source. The caches are cleared before the request, whatever its result. If
 * any clearing call throws, the network logout is never reached.
 */
package com.torravio.mcdonalds.core.repository.auth

import arrow.core.Either
import com.norvevex.mcdonalds.promotions_data.aop.CouponCacheDataSource
import com.torravio.data.delivery.DeliveryCacheDataSource
import com.torravio.domain.app.CacheData
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.repository.LogoutRepository
import com.torravio.mcdonalds.core.repository.auth.datasource.LogoutNetworkDataSource
import javax.inject.Inject

class LogoutRepositoryImp @Inject constructor(
  private val logoutNetworkDataSource: LogoutNetworkDataSource,
  private val couponsCache: CouponCacheDataSource,
  private val cacheData: CacheData,
  private val deliveryCacheDataSource : DeliveryCacheDataSource,
  private val couponCacheDataSource: CouponCacheDataSource
) : LogoutRepository {
  override fun logoutUser(hostUrl: String, clientToken: String): Either<Failure, Unit> {
    couponsCache.clearCouponCache()
    cacheData.clearCache()
    deliveryCacheDataSource.clear()
    couponCacheDataSource.clearCouponCache()
    // The network Either is returned as it is, so a logout Failure reaches the caller even though
    // the caches above are already cleared.
    return logoutNetworkDataSource.logoutUser(hostUrl, clientToken)
  }

}

/*
 * Builds a CouponRepositoryImp from a coupons network data source and a CacheData, both supplied
 * by javax.inject providers that the factory holds. The constructor and create() only store the
 * providers, and nothing is queried until get() runs. Each get() call asks both providers again
 * and makes a new repository.
 */
package com.torravio.mcdonalds.core.repository.coupons;

import com.torravio.domain.app.CacheData;
import com.torravio.mcdonalds.core.repository.coupons.datasources.CouponsNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponRepositoryImp_Factory implements Factory<CouponRepositoryImp> {
  private final Provider<CouponsNetworkDataSource> couponsNetworkDataSourceProvider;

  private final Provider<CacheData> cacheDataProvider;

  public CouponRepositoryImp_Factory(Provider<CouponsNetworkDataSource> couponsNetworkDataSourceProvider,
      Provider<CacheData> cacheDataProvider) {
    this.couponsNetworkDataSourceProvider = couponsNetworkDataSourceProvider;
    this.cacheDataProvider = cacheDataProvider;
  }

  @Override
  public CouponRepositoryImp get() {
    // Java evaluates arguments left to right, so the network source provider is asked before the
    // cache provider; if it throws, the cache provider is never reached.
    return newInstance(couponsNetworkDataSourceProvider.get(), cacheDataProvider.get());
  }

  public static CouponRepositoryImp_Factory create(
      Provider<CouponsNetworkDataSource> couponsNetworkDataSourceProvider,
      Provider<CacheData> cacheDataProvider) {
    return new CouponRepositoryImp_Factory(couponsNetworkDataSourceProvider, cacheDataProvider);
  }

  public static CouponRepositoryImp newInstance(
      CouponsNetworkDataSource couponsNetworkDataSource, CacheData cacheData) {
    return new CouponRepositoryImp(couponsNetworkDataSource, cacheData);
  }
}

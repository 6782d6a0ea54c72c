/*
 * Supplies CouponRepositoryImp objects for Dagger, wiring four dependencies: the coupons network
 * source, the coupon database source, a coupon cache and the user database source. Each is held as
 * a provider, and get() asks all four for a value and passes them in that fixed order to a new
 * repository. create() builds the factory from the providers, while newInstance() builds a
 * repository from ready instances.
 */
package com.torravio.mcdonalds.repository.coupons;

import com.torravio.mcdonalds.repository.auth.datasource.UserDatabaseDataSource;
import com.torravio.mcdonalds.repository.coupons.cache.CouponsCache;
import com.torravio.mcdonalds.repository.coupons.datasources.CouponDatabaseDataSource;
import com.torravio.mcdonalds.repository.coupons.datasources.CouponsNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponRepositoryImp_Factory implements Factory<CouponRepositoryImp> {
  private final Provider<CouponsNetworkDataSource> networkDataSourceProvider;

  private final Provider<CouponDatabaseDataSource> databaseDataSourceProvider;

  /**
   * The cache arrives through a provider like the data sources. Whether repositories share one
   * cache therefore depends on how that provider is bound, not on this factory.
   */
  private final Provider<CouponsCache> cacheProvider;

  private final Provider<UserDatabaseDataSource> userDatabaseDataSourceProvider;

  public CouponRepositoryImp_Factory(
      Provider<CouponsNetworkDataSource> networkDataSourceProvider,
      Provider<CouponDatabaseDataSource> databaseDataSourceProvider,
      Provider<CouponsCache> cacheProvider,
      Provider<UserDatabaseDataSource> userDatabaseDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.databaseDataSourceProvider = databaseDataSourceProvider;
    this.cacheProvider = cacheProvider;
    this.userDatabaseDataSourceProvider = userDatabaseDataSourceProvider;
  }

  @Override
  public CouponRepositoryImp get() {
    // Providers are queried in constructor order on every call, and a new repository is returned
    // each time.
    return new CouponRepositoryImp(networkDataSourceProvider.get(), databaseDataSourceProvider.get(), cacheProvider.get(), userDatabaseDataSourceProvider.get());
  }

  public static CouponRepositoryImp_Factory create(
      Provider<CouponsNetworkDataSource> networkDataSourceProvider,
      Provider<CouponDatabaseDataSource> databaseDataSourceProvider,
      Provider<CouponsCache> cacheProvider,
      Provider<UserDatabaseDataSource> userDatabaseDataSourceProvider) {
    return new CouponRepositoryImp_Factory(networkDataSourceProvider, databaseDataSourceProvider, cacheProvider, userDatabaseDataSourceProvider);
  }

  /** Proxies {@link CouponRepositoryImp#CouponRepositoryImp(CouponsNetworkDataSource, CouponDatabaseDataSource, CouponsCache, UserDatabaseDataSource)}. */
  public static CouponRepositoryImp newInstance(
      CouponsNetworkDataSource networkDataSource,
      CouponDatabaseDataSource databaseDataSource,
      CouponsCache cache,
      UserDatabaseDataSource userDatabaseDataSource) {
    return new CouponRepositoryImp(networkDataSource, databaseDataSource, cache, userDatabaseDataSource);
  }
}

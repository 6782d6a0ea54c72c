/*
 * Builds LogoutRepositoryImp objects for dependency injection from three Providers: a logout
 * network data source, a CouponRepository and a CouponsCache. get() resolves the three in that
 * order each time it is called and hands them to a new repository. create() wraps the Providers in
 * a new factory, and newInstance() takes ready objects instead.
 */
package com.torravio.mcdonalds.repository.auth;

import com.torravio.mcdonalds.domain.repository.CouponRepository;
import com.torravio.mcdonalds.repository.auth.datasource.LogoutNetworkDataSource;
import com.torravio.mcdonalds.repository.coupons.cache.CouponsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutRepositoryImp_Factory implements Factory<LogoutRepositoryImp> {
  private final Provider<LogoutNetworkDataSource> logoutNetworkDataSourceProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<CouponsCache> couponsCacheProvider;

  public LogoutRepositoryImp_Factory(
      Provider<LogoutNetworkDataSource> logoutNetworkDataSourceProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<CouponsCache> couponsCacheProvider) {
    this.logoutNetworkDataSourceProvider = logoutNetworkDataSourceProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.couponsCacheProvider = couponsCacheProvider;
  }

  @Override
  public LogoutRepositoryImp get() {
    // Each call builds a new repository; if the Providers return shared objects, separate
    // repositories end up using the same coupon repository and cache.
    return new LogoutRepositoryImp(
        logoutNetworkDataSourceProvider.get(),
        couponRepositoryProvider.get(),
        couponsCacheProvider.get());
  }

  public static LogoutRepositoryImp_Factory create(
      Provider<LogoutNetworkDataSource> logoutNetworkDataSourceProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<CouponsCache> couponsCacheProvider) {
    // Returns a new factory per call rather than a shared one, since each factory keeps its own
    // three Providers.
    return new LogoutRepositoryImp_Factory(
        logoutNetworkDataSourceProvider, couponRepositoryProvider, couponsCacheProvider);
  }

  /** Proxies {@link LogoutRepositoryImp#LogoutRepositoryImp}. */
  public static LogoutRepositoryImp newInstance(
      LogoutNetworkDataSource logoutNetworkDataSource,
      CouponRepository couponRepository,
      CouponsCache couponsCache) {
    return new LogoutRepositoryImp(logoutNetworkDataSource, couponRepository, couponsCache);
  }
}

/*
 * Supplies LogoutRepositoryImp for dependency injection. The factory holds five providers, one per
 * constructor argument, and resolves them only when get() is called, forwarding the values to
 * newInstance, which calls the constructor directly. create() and the public constructor are
 * equivalent ways to build the factory, and newInstance can also be called with ready-made
 * objects, skipping the providers.
 */
package com.torravio.mcdonalds.core.repository.auth;

import com.norvevex.mcdonalds.promotions_data.aop.CouponCacheDataSource;
import com.torravio.data.delivery.DeliveryCacheDataSource;
import com.torravio.domain.app.CacheData;
import com.torravio.mcdonalds.core.repository.auth.datasource.LogoutNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutRepositoryImp_Factory implements Factory<LogoutRepositoryImp> {
  private final Provider<LogoutNetworkDataSource> logoutNetworkDataSourceProvider;

  /**
   * Two of the providers have the same CouponCacheDataSource type; they are kept apart and passed
   * in separate argument positions.
   */
  private final Provider<CouponCacheDataSource> couponsCacheProvider;

  private final Provider<CacheData> cacheDataProvider;

  private final Provider<DeliveryCacheDataSource> deliveryCacheDataSourceProvider;

  private final Provider<CouponCacheDataSource> couponCacheDataSourceProvider;

  public LogoutRepositoryImp_Factory(
      Provider<LogoutNetworkDataSource> logoutNetworkDataSourceProvider,
      Provider<CouponCacheDataSource> couponsCacheProvider,
      Provider<CacheData> cacheDataProvider,
      Provider<DeliveryCacheDataSource> deliveryCacheDataSourceProvider,
      Provider<CouponCacheDataSource> couponCacheDataSourceProvider) {
    this.logoutNetworkDataSourceProvider = logoutNetworkDataSourceProvider;
    this.couponsCacheProvider = couponsCacheProvider;
    this.cacheDataProvider = cacheDataProvider;
    this.deliveryCacheDataSourceProvider = deliveryCacheDataSourceProvider;
    this.couponCacheDataSourceProvider = couponCacheDataSourceProvider;
  }

  @Override
  public LogoutRepositoryImp get() {
    // Providers are read in constructor order; because the second and fifth arguments share a
    // type, swapping them would still compile, so the positions here, in create() and in
    // newInstance must stay aligned.
    return newInstance(
        logoutNetworkDataSourceProvider.get(),
        couponsCacheProvider.get(),
        cacheDataProvider.get(),
        deliveryCacheDataSourceProvider.get(),
        couponCacheDataSourceProvider.get());
  }

  public static LogoutRepositoryImp_Factory create(
      Provider<LogoutNetworkDataSource> logoutNetworkDataSourceProvider,
      Provider<CouponCacheDataSource> couponsCacheProvider,
      Provider<CacheData> cacheDataProvider,
      Provider<DeliveryCacheDataSource> deliveryCacheDataSourceProvider,
      Provider<CouponCacheDataSource> couponCacheDataSourceProvider) {
    return new LogoutRepositoryImp_Factory(
        logoutNetworkDataSourceProvider,
        couponsCacheProvider,
        cacheDataProvider,
        deliveryCacheDataSourceProvider,
        couponCacheDataSourceProvider);
  }

  /** Proxies {@link LogoutRepositoryImp#LogoutRepositoryImp(LogoutNetworkDataSource, CouponCacheDataSource, CacheData,  DeliveryCacheDataSource, CouponCacheDataSource)}. */
  public static LogoutRepositoryImp newInstance(
      LogoutNetworkDataSource logoutNetworkDataSource,
      CouponCacheDataSource couponsCache,
      CacheData cacheData,
      DeliveryCacheDataSource deliveryCacheDataSource,
      CouponCacheDataSource couponCacheDataSource) {
    // Each call builds a new repository; whether its data sources are shared with other instances
    // is decided by how the providers are scoped.
    return new LogoutRepositoryImp(
        logoutNetworkDataSource,
        couponsCache,
        cacheData,
        deliveryCacheDataSource,
        couponCacheDataSource);
  }
}

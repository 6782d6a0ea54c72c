/*
 * Builds the CouponsRepository from nine dependencies: coupon network, utility and cache data
 * sources, configuration and location repositories, system settings, auth and user caches, and a
 * generated-coupon cache. Each is held as a Provider and resolved only in get, which passes the
 * instances in constructor order to the static provideCouponsRepository. That method forwards them
 * to AopModule.provideCouponsRepository and throws if the result is null. Three inputs share their
 * types with the outputs of sibling factories: CouponsNetworkDataSource, CouponUtilsDataSource and
 * CouponCacheDataSource.
 */
package com.torravio.mcdonaldsbr.di.aop;

import com.torravio.data.coupons.CouponCacheDataSource;
import com.torravio.data.coupons.CouponUtilsDataSource;
import com.torravio.data.coupons.CouponsNetworkDataSource;
import com.torravio.data.coupons.CouponsRepository;
import com.torravio.data.system.settings.SystemSettingsDataSource;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.location_data.location.LocationRepository;
import com.norvevex.mcdonalds.promotions_data.cache.coupon.GeneratedCouponCacheDataSource;
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource;
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AopModule_ProvideCouponsRepositoryFactory implements Factory<CouponsRepository> {
  private final AopModule module;

  private final Provider<CouponsNetworkDataSource> couponsNetworkDataSourceProvider;

  private final Provider<CouponUtilsDataSource> couponUtilsDataSourceProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<SystemSettingsDataSource> systemSettingsDataSourceProvider;

  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  private final Provider<CouponCacheDataSource> couponCacheDataSourceProvider;

  /**
   * Supplies the GeneratedCouponCacheDataSource, a separate type from the CouponCacheDataSource
   * held just above; the two travel as adjacent arguments and must not be swapped.
   */
  private final Provider<GeneratedCouponCacheDataSource> cacheDataProvider;

  /**
   * Keeps only the providers and calls none of them, so constructing this factory does not create
   * any dependency.
   */
  public AopModule_ProvideCouponsRepositoryFactory(AopModule module,
      Provider<CouponsNetworkDataSource> couponsNetworkDataSourceProvider,
      Provider<CouponUtilsDataSource> couponUtilsDataSourceProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SystemSettingsDataSource> systemSettingsDataSourceProvider,
      Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider,
      Provider<CouponCacheDataSource> couponCacheDataSourceProvider,
      Provider<GeneratedCouponCacheDataSource> cacheDataProvider) {
    this.module = module;
    this.couponsNetworkDataSourceProvider = couponsNetworkDataSourceProvider;
    this.couponUtilsDataSourceProvider = couponUtilsDataSourceProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.systemSettingsDataSourceProvider = systemSettingsDataSourceProvider;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
    this.couponCacheDataSourceProvider = couponCacheDataSourceProvider;
    this.cacheDataProvider = cacheDataProvider;
  }

  @Override
  public CouponsRepository get() {
    // Resolves all nine providers in argument order on every call, so whether a get reuses
    // dependencies or gets new ones depends on how each provider is scoped.
    return provideCouponsRepository(module, couponsNetworkDataSourceProvider.get(), couponUtilsDataSourceProvider.get(), configurationRepositoryProvider.get(), locationRepositoryProvider.get(), systemSettingsDataSourceProvider.get(), authDatabaseDataSourceProvider.get(), userCacheDataSourceProvider.get(), couponCacheDataSourceProvider.get(), cacheDataProvider.get());
  }

  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static AopModule_ProvideCouponsRepositoryFactory create(AopModule module,
      Provider<CouponsNetworkDataSource> couponsNetworkDataSourceProvider,
      Provider<CouponUtilsDataSource> couponUtilsDataSourceProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SystemSettingsDataSource> systemSettingsDataSourceProvider,
      Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider,
      Provider<CouponCacheDataSource> couponCacheDataSourceProvider,
      Provider<GeneratedCouponCacheDataSource> cacheDataProvider) {
    return new AopModule_ProvideCouponsRepositoryFactory(module, couponsNetworkDataSourceProvider, couponUtilsDataSourceProvider, configurationRepositoryProvider, locationRepositoryProvider, systemSettingsDataSourceProvider, authDatabaseDataSourceProvider, userCacheDataSourceProvider, couponCacheDataSourceProvider, cacheDataProvider);
  }

  /**
   * Takes already resolved instances, which must be given in this exact order since the module
   * method receives them positionally.
   */
  public static CouponsRepository provideCouponsRepository(AopModule instance,
      CouponsNetworkDataSource couponsNetworkDataSource,
      CouponUtilsDataSource couponUtilsDataSource,
      ConfigurationRepository configurationRepository, LocationRepository locationRepository,
      SystemSettingsDataSource systemSettingsDataSource,
      AuthDatabaseDataSource authDatabaseDataSource, UserCacheDataSource userCacheDataSource,
      CouponCacheDataSource couponCacheDataSource,
      GeneratedCouponCacheDataSource cacheData) {
    // checkNotNullFromProvides turns a null return from the module into an exception here rather
    // than a later failure where the repository is used.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponsRepository(couponsNetworkDataSource, couponUtilsDataSource, configurationRepository, locationRepository, systemSettingsDataSource, authDatabaseDataSource, userCacheDataSource, couponCacheDataSource, cacheData));
  }
}

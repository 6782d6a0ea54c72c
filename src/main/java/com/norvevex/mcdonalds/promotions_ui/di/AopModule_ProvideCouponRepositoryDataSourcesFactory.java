/*
 * Bundles seven data sources into one AopModule.CouponRepositoryDataSources value: coupon utils,
 * coupon network, system settings, auth database, user cache, generated-coupon cache and coupon
 * cache. get() resolves all seven providers in that order and passes them to
 * AopModule.provideCouponRepositoryDataSources, returning the null-checked bundle. The bundle type
 * is what AopModule_ProvideCouponsRepositoryFactory takes as input, and two of the inputs, the
 * coupon utils and coupon network data sources, are types produced by factories in this package.
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for AopModule.provideCouponRepositoryDataSources.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AopModule_ProvideCouponRepositoryDataSourcesFactory implements Factory<com.norvevex.mcdonalds.promotions_ui.di.AopModule.CouponRepositoryDataSources> {
  private final AopModule module;

  // Matches the output type of AopModule_ProvideCouponUtilsDataSourceFactory.
  private final Provider<com.norvevex.mcdonalds.promotions_data.aop.CouponUtilsDataSource> couponUtilsDataSourceProvider;

  private final Provider<com.norvevex.mcdonalds.promotions_data.aop.CouponsNetworkDataSource> couponsNetworkDataSourceProvider;

  private final Provider<com.norvevex.mcdonalds.system_data.settings.SystemSettingsDataSource> systemSettingsDataSourceProvider;

  // The auth database source is also the single input of the headers-interceptor factory, so the
  // interceptor and this bundle depend on the same type.
  private final Provider<com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  private final Provider<com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource> userCacheDataSourceProvider;

  // Supplies the GeneratedCouponCacheDataSource, a different type from the CouponCacheDataSource
  // in the next field; the two reach the module method as separate arguments, generated cache
  // first.
  private final Provider<com.norvevex.mcdonalds.promotions_data.cache.coupon.GeneratedCouponCacheDataSource> cacheDataProvider;

  private final Provider<com.norvevex.mcdonalds.promotions_data.aop.CouponCacheDataSource> couponCacheDataSourceProvider;

  // Only stores the module and the seven providers, resolving none of them.
  public AopModule_ProvideCouponRepositoryDataSourcesFactory(AopModule module, Provider<com.norvevex.mcdonalds.promotions_data.aop.CouponUtilsDataSource> couponUtilsDataSourceProvider, Provider<com.norvevex.mcdonalds.promotions_data.aop.CouponsNetworkDataSource> couponsNetworkDataSourceProvider, Provider<com.norvevex.mcdonalds.system_data.settings.SystemSettingsDataSource> systemSettingsDataSourceProvider, Provider<com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource> authDatabaseDataSourceProvider, Provider<com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource> userCacheDataSourceProvider, Provider<com.norvevex.mcdonalds.promotions_data.cache.coupon.GeneratedCouponCacheDataSource> cacheDataProvider, Provider<com.norvevex.mcdonalds.promotions_data.aop.CouponCacheDataSource> couponCacheDataSourceProvider) {
    this.module = module;
    this.couponUtilsDataSourceProvider = couponUtilsDataSourceProvider;
    this.couponsNetworkDataSourceProvider = couponsNetworkDataSourceProvider;
    this.systemSettingsDataSourceProvider = systemSettingsDataSourceProvider;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
    this.cacheDataProvider = cacheDataProvider;
    this.couponCacheDataSourceProvider = couponCacheDataSourceProvider;
  }

  @Override
  public com.norvevex.mcdonalds.promotions_ui.di.AopModule.CouponRepositoryDataSources get() {
    // Every call asks all seven providers again and builds a new bundle through the module; if one
    // provider throws, the providers after it in the list are not asked.
    return provideCouponRepositoryDataSources(module, couponUtilsDataSourceProvider.get(), couponsNetworkDataSourceProvider.get(), systemSettingsDataSourceProvider.get(), authDatabaseDataSourceProvider.get(), userCacheDataSourceProvider.get(), cacheDataProvider.get(), couponCacheDataSourceProvider.get());
  }

  // Argument order mirrors the constructor; each provider has its own type, so a misordered call
  // does not compile.
  public static AopModule_ProvideCouponRepositoryDataSourcesFactory create(AopModule module, Provider<com.norvevex.mcdonalds.promotions_data.aop.CouponUtilsDataSource> couponUtilsDataSourceProvider, Provider<com.norvevex.mcdonalds.promotions_data.aop.CouponsNetworkDataSource> couponsNetworkDataSourceProvider, Provider<com.norvevex.mcdonalds.system_data.settings.SystemSettingsDataSource> systemSettingsDataSourceProvider, Provider<com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource> authDatabaseDataSourceProvider, Provider<com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource> userCacheDataSourceProvider, Provider<com.norvevex.mcdonalds.promotions_data.cache.coupon.GeneratedCouponCacheDataSource> cacheDataProvider, Provider<com.norvevex.mcdonalds.promotions_data.aop.CouponCacheDataSource> couponCacheDataSourceProvider) {
    return new AopModule_ProvideCouponRepositoryDataSourcesFactory(module, couponUtilsDataSourceProvider, couponsNetworkDataSourceProvider, systemSettingsDataSourceProvider, authDatabaseDataSourceProvider, userCacheDataSourceProvider, cacheDataProvider, couponCacheDataSourceProvider);
  }

  public static com.norvevex.mcdonalds.promotions_ui.di.AopModule.CouponRepositoryDataSources provideCouponRepositoryDataSources(AopModule instance, com.norvevex.mcdonalds.promotions_data.aop.CouponUtilsDataSource couponUtilsDataSource, com.norvevex.mcdonalds.promotions_data.aop.CouponsNetworkDataSource couponsNetworkDataSource, com.norvevex.mcdonalds.system_data.settings.SystemSettingsDataSource systemSettingsDataSource, com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource authDatabaseDataSource, com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource userCacheDataSource, com.norvevex.mcdonalds.promotions_data.cache.coupon.GeneratedCouponCacheDataSource cacheData, com.norvevex.mcdonalds.promotions_data.aop.CouponCacheDataSource couponCacheDataSource) {
    // checkNotNullFromProvides throws NullPointerException when the module returns a null bundle,
    // so no null bundle is returned from here.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponRepositoryDataSources(couponUtilsDataSource, couponsNetworkDataSource, systemSettingsDataSource, authDatabaseDataSource, userCacheDataSource, cacheData, couponCacheDataSource));
  }
}

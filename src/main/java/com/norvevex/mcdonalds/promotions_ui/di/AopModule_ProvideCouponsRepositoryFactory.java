/*
 * Builds the CouponsRepository from three inputs: a ConfigurationRepository, a LocationRepository
 * and the CouponRepositoryDataSources bundle. get() resolves them in that order and passes them to
 * AopModule.provideCouponsRepository, returning the null-checked result. The bundle is the output
 * type of AopModule_ProvideCouponRepositoryDataSourcesFactory, so a get() here may also resolve
 * the bundle's seven data sources.
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for AopModule.provideCouponsRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AopModule_ProvideCouponsRepositoryFactory implements Factory<com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository> {
  private final AopModule module;

  private final Provider<com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<com.norvevex.mcdonalds.location_data.location.LocationRepository> locationRepositoryProvider;

  // One provider stands for seven data sources, so this factory holds three providers rather than
  // nine.
  private final Provider<com.norvevex.mcdonalds.promotions_ui.di.AopModule.CouponRepositoryDataSources> couponRepositoryDataSourcesProvider;

  // Stores the module and the providers without resolving any, so no repository, location source
  // or data source is created here.
  public AopModule_ProvideCouponsRepositoryFactory(AopModule module, Provider<com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository> configurationRepositoryProvider, Provider<com.norvevex.mcdonalds.location_data.location.LocationRepository> locationRepositoryProvider, Provider<com.norvevex.mcdonalds.promotions_ui.di.AopModule.CouponRepositoryDataSources> couponRepositoryDataSourcesProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.couponRepositoryDataSourcesProvider = couponRepositoryDataSourcesProvider;
  }

  @Override
  public com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository get() {
    // Configuration comes first and the bundle last; if an earlier provider throws, the later ones
    // are not asked. Each call returns a repository from a fresh module call.
    return provideCouponsRepository(module, configurationRepositoryProvider.get(), locationRepositoryProvider.get(), couponRepositoryDataSourcesProvider.get());
  }

  public static AopModule_ProvideCouponsRepositoryFactory create(AopModule module, Provider<com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository> configurationRepositoryProvider, Provider<com.norvevex.mcdonalds.location_data.location.LocationRepository> locationRepositoryProvider, Provider<com.norvevex.mcdonalds.promotions_ui.di.AopModule.CouponRepositoryDataSources> couponRepositoryDataSourcesProvider) {
    return new AopModule_ProvideCouponsRepositoryFactory(module, configurationRepositoryProvider, locationRepositoryProvider, couponRepositoryDataSourcesProvider);
  }

  public static com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository provideCouponsRepository(AopModule instance, com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository configurationRepository, com.norvevex.mcdonalds.location_data.location.LocationRepository locationRepository, com.norvevex.mcdonalds.promotions_ui.di.AopModule.CouponRepositoryDataSources couponRepositoryDataSources) {
    // A null repository from the module raises NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponsRepository(configurationRepository, locationRepository, couponRepositoryDataSources));
  }
}

/*
 * Supplies ConfigNetworkDataSourceImp objects from three providers: a PromoToolApiService, a
 * CoreApiService and a CurrentConfiguration. get() takes one value from each, in that order, and
 * passes them to newInstance, which hands them to the constructor in the same order. The static
 * create mirrors the constructor, and newInstance builds a data source from ready objects with no
 * providers involved.
 */
package com.torravio.promotoolsdk.data.api.configuration;

import com.torravio.promotoolsdk.CurrentConfiguration;
import com.torravio.promotoolsdk.data.api.service.CoreApiService;
import com.torravio.promotoolsdk.data.api.service.PromoToolApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigNetworkDataSourceImp_Factory implements Factory<ConfigNetworkDataSourceImp> {
  private final Provider<PromoToolApiService> promoToolApiServiceProvider;

  private final Provider<CoreApiService> coreApiServiceProvider;

  private final Provider<CurrentConfiguration> currentConfigurationProvider;

  public ConfigNetworkDataSourceImp_Factory(Provider<PromoToolApiService> promoToolApiServiceProvider,
      Provider<CoreApiService> coreApiServiceProvider,
      Provider<CurrentConfiguration> currentConfigurationProvider) {
    this.promoToolApiServiceProvider = promoToolApiServiceProvider;
    this.coreApiServiceProvider = coreApiServiceProvider;
    this.currentConfigurationProvider = currentConfigurationProvider;
  }

  @Override
  public ConfigNetworkDataSourceImp get() {
    // Every call asks all three providers again and returns a new ConfigNetworkDataSourceImp;
    // whether the services inside it are shared depends on their providers.
    return newInstance(promoToolApiServiceProvider.get(), coreApiServiceProvider.get(), currentConfigurationProvider.get());
  }

  public static ConfigNetworkDataSourceImp_Factory create(
      Provider<PromoToolApiService> promoToolApiServiceProvider,
      Provider<CoreApiService> coreApiServiceProvider,
      Provider<CurrentConfiguration> currentConfigurationProvider) {
    return new ConfigNetworkDataSourceImp_Factory(promoToolApiServiceProvider, coreApiServiceProvider, currentConfigurationProvider);
  }

  public static ConfigNetworkDataSourceImp newInstance(PromoToolApiService promoToolApiService,
      CoreApiService coreApiService, CurrentConfiguration currentConfiguration) {
    return new ConfigNetworkDataSourceImp(promoToolApiService, coreApiService, currentConfiguration);
  }
}

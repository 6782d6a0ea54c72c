/*
 * Constructs a CouponsNetworkDataSource from seven inputs: the AlwaysOn API service,
 * ConnectionUtils, Preferences, an AopEndpointProvider, DeviceLocation, TokenHelper and a Logger,
 * all passed to OldDomainModule. The AopEndpointProvider has the type that
 * OldDomainModule_ProvideOldDomainAopEndpointProviderFactory builds from ConfigRepository and
 * Preferences. So when that factory is wired in, one get() here can reach Preferences both
 * directly and through the endpoint provider. The module's result must be non-null.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.ui.device.DeviceLocation;
import com.torravio.mcdonalds.core.utils.Logger;
import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.domain.utils.ConnectionUtils;
import com.torravio.mcdonalds.repository.coupons.datasources.CouponsNetworkDataSource;
import com.torravio.mcdonaldsbr.data.api.service.AlwaysOnApiService;
import com.torravio.mcdonaldsbr.utils.AopEndpointProvider;
import com.torravio.mcdonaldsbr.utils.TokenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The AOP coupons' data source; its arguments are resolved in declaration order on every get().
 */
public final class OldDomainModule_ProvideOldDomainCouponsNetworkDataSourceFactory implements Factory<CouponsNetworkDataSource> {
  private final OldDomainModule module;

  /**
   * Typed AlwaysOnApiService, separate from the McDonaldsApiService and CloudFrontApiService used
   * by the other network factories.
   */
  private final Provider<AlwaysOnApiService> apiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Provider of an AopEndpointProvider; the doubled name comes from wrapping a type that already
   * ends in Provider.
   */
  private final Provider<AopEndpointProvider> aopEndpointProviderProvider;

  private final Provider<DeviceLocation> deviceLocationProvider;

  /**
   * TokenHelper is resolved here and passed to the module like the other inputs.
   */
  private final Provider<TokenHelper> tokenHelperProvider;

  private final Provider<Logger> loggerProvider;

  public OldDomainModule_ProvideOldDomainCouponsNetworkDataSourceFactory(OldDomainModule module,
      Provider<AlwaysOnApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<Preferences> preferencesProvider, Provider<AopEndpointProvider> aopEndpointProviderProvider,
      Provider<DeviceLocation> deviceLocationProvider, Provider<TokenHelper> tokenHelperProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.aopEndpointProviderProvider = aopEndpointProviderProvider;
    this.deviceLocationProvider = deviceLocationProvider;
    this.tokenHelperProvider = tokenHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CouponsNetworkDataSource get() {
    // Seven provider calls per get(). An exception thrown by any of them, such as a null check
    // failing in another factory, stops construction before the module method runs.
    return provideOldDomainCouponsNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get(),
        preferencesProvider.get(), aopEndpointProviderProvider.get(), deviceLocationProvider.get(),
        tokenHelperProvider.get(), loggerProvider.get());
  }

  public static OldDomainModule_ProvideOldDomainCouponsNetworkDataSourceFactory create(OldDomainModule module,
      Provider<AlwaysOnApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<Preferences> preferencesProvider, Provider<AopEndpointProvider> aopEndpointProviderProvider,
      Provider<DeviceLocation> deviceLocationProvider, Provider<TokenHelper> tokenHelperProvider,
      Provider<Logger> loggerProvider) {
    return new OldDomainModule_ProvideOldDomainCouponsNetworkDataSourceFactory(module, apiServiceProvider,
        connectionUtilsProvider, preferencesProvider, aopEndpointProviderProvider, deviceLocationProvider,
        tokenHelperProvider, loggerProvider);
  }

  public static CouponsNetworkDataSource provideOldDomainCouponsNetworkDataSource(OldDomainModule instance,
      AlwaysOnApiService apiService, ConnectionUtils connectionUtils, Preferences preferences,
      AopEndpointProvider aopEndpointProvider, DeviceLocation deviceLocation, TokenHelper tokenHelper, Logger logger) {
    // Every argument has a distinct type, so any swap in this call would fail to compile; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOldDomainCouponsNetworkDataSource(apiService,
        connectionUtils, preferences, aopEndpointProvider, deviceLocation, tokenHelper, logger));
  }
}

/*
 * Builds the coupons network data source from five dependencies: a service, a connection utility,
 * preferences, an endpoint provider object and a token helper. Each get() resolves all five
 * providers in declaration order and passes the values to the data module in one call. The factory
 * holds no state beyond the module and the providers. Every call may therefore yield a new data
 * source unless the module or the providers reuse instances.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.network.service.AlwaysOnApiService;
import com.torravio.mcdonalds.core.repository.coupons.datasources.CouponsNetworkDataSource;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.core.utils.AopEndpointProvider;
import com.torravio.mcdonalds.core.utils.ConnectionUtils;
import com.torravio.mcdonalds.core.utils.TokenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCouponsNetworkDataSourceFactory
    implements Factory<CouponsNetworkDataSource> {
  private final DataModule module;

  private final Provider<AlwaysOnApiService> apiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Supplies an object whose type is itself named as an endpoint provider; it is resolved to a
   * value before being passed on, not passed as a Provider.
   */
  private final Provider<AopEndpointProvider> aopProvider;

  private final Provider<TokenHelper> tokenHelperProvider;

  public DataModule_ProvideCouponsNetworkDataSourceFactory(DataModule module,
      Provider<AlwaysOnApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AopEndpointProvider> aopProvider,
      Provider<TokenHelper> tokenHelperProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.aopProvider = aopProvider;
    this.tokenHelperProvider = tokenHelperProvider;
  }

  @Override
  public CouponsNetworkDataSource get() {
    // Arguments are evaluated left to right, so if the preferences provider throws, for example,
    // the endpoint and token helper providers are never called.
    return provideCouponsNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get(), preferencesProvider.get(), aopProvider.get(), tokenHelperProvider.get());
  }

  public static DataModule_ProvideCouponsNetworkDataSourceFactory create(DataModule module,
      Provider<AlwaysOnApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AopEndpointProvider> aopProvider,
      Provider<TokenHelper> tokenHelperProvider) {
    return new DataModule_ProvideCouponsNetworkDataSourceFactory(module, apiServiceProvider, connectionUtilsProvider, preferencesProvider, aopProvider, tokenHelperProvider);
  }

  public static CouponsNetworkDataSource provideCouponsNetworkDataSource(DataModule instance,
      AlwaysOnApiService apiService, ConnectionUtils connectionUtils, Preferences preferences,
      AopEndpointProvider aopProvider, TokenHelper tokenHelper) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponsNetworkDataSource(apiService, connectionUtils, preferences, aopProvider, tokenHelper));
  }
}

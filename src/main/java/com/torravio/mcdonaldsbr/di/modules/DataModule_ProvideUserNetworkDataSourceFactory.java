/*
 * Supplies a UserNetworkDataSource to Dagger by passing an API service, connection utilities and
 * an analytics manager to DataModule.provideUserNetworkDataSource. The constructor or create()
 * stores the module and three providers. Each get() pulls one value from every provider and
 * forwards them with the module to the static provideUserNetworkDataSource. Callers that already
 * hold the three values can call that static method directly.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.network.service.McDonaldsApiService;
import com.torravio.mcdonalds.core.repository.auth.datasource.UserNetworkDataSource;
import com.torravio.mcdonalds.core.utils.ConnectionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserNetworkDataSourceFactory implements Factory<UserNetworkDataSource> {
  private final DataModule module;

  private final Provider<McDonaldsApiService> apiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DataModule_ProvideUserNetworkDataSourceFactory(DataModule module,
      Provider<McDonaldsApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UserNetworkDataSource get() {
    // The providers are queried on every get(). Whether the same data source comes back twice
    // depends on how each binding is scoped, not on this factory.
    return provideUserNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get(), analyticsManagerProvider.get());
  }

  public static DataModule_ProvideUserNetworkDataSourceFactory create(DataModule module,
      Provider<McDonaldsApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DataModule_ProvideUserNetworkDataSourceFactory(module, apiServiceProvider, connectionUtilsProvider, analyticsManagerProvider);
  }

  public static UserNetworkDataSource provideUserNetworkDataSource(DataModule instance,
      McDonaldsApiService apiService, ConnectionUtils connectionUtils,
      AnalyticsManager analyticsManager) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // here, so no dependent receives a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideUserNetworkDataSource(apiService, connectionUtils, analyticsManager));
  }
}

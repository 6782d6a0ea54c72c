/*
 * Supplies a RecoveryPasswordNetworkDataSource by resolving an api service, ConnectionUtils and
 * AnalyticsManager from providers and giving them to the DataModule's matching method. A component
 * calls get; the static provide method does the same module call for code that already has the
 * resolved objects. The factory holds no built instance, so each get delegates to the module
 * again.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.network.service.McDonaldsApiService;
import com.torravio.mcdonalds.core.repository.auth.datasource.RecoveryPasswordNetworkDataSource;
import com.torravio.mcdonalds.core.utils.ConnectionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRecoveryPasswordNetworkDataSourceFactory implements Factory<RecoveryPasswordNetworkDataSource> {
  private final DataModule module;

  private final Provider<McDonaldsApiService> apiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the module and the three providers; none is invoked until get, so construction never
   * triggers creation of a collaborator.
   */
  public DataModule_ProvideRecoveryPasswordNetworkDataSourceFactory(DataModule module,
      Provider<McDonaldsApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * The providers are resolved in argument order each time, and a failure partway stops the later
   * ones and the module call.
   */
  @Override public RecoveryPasswordNetworkDataSource get() {
    return provideRecoveryPasswordNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get(), analyticsManagerProvider.get());
  }

  public static DataModule_ProvideRecoveryPasswordNetworkDataSourceFactory create(DataModule module, Provider<McDonaldsApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {  
      return new DataModule_ProvideRecoveryPasswordNetworkDataSourceFactory(module, apiServiceProvider, connectionUtilsProvider, analyticsManagerProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here instead of an unusable data source
   * further on.
   */
  public static RecoveryPasswordNetworkDataSource provideRecoveryPasswordNetworkDataSource(DataModule instance, McDonaldsApiService apiService, ConnectionUtils connectionUtils, AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecoveryPasswordNetworkDataSource(apiService, connectionUtils, analyticsManager));
  }
}

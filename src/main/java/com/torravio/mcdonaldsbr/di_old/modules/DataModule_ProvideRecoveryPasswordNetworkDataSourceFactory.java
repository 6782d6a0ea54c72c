/*
 * Supplies a RecoveryPasswordNetworkDataSource by delegating to DataModule's
 * provideRecoveryPasswordNetworkDataSource. The component obtains the factory through create,
 * passing the module and providers for the McDonaldsApiService and ConnectionUtils. get() then
 * resolves both and hands them, with the module, to the static provide method, which rejects a
 * null result. Nothing is cached, so every get() runs the module method again.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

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

  /**
   * Only stores the module and providers; neither provider is called until get() runs.
   */
  public DataModule_ProvideRecoveryPasswordNetworkDataSourceFactory(DataModule module, Provider<McDonaldsApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override
  public RecoveryPasswordNetworkDataSource get() {
    return provideRecoveryPasswordNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get());
  }

  public static DataModule_ProvideRecoveryPasswordNetworkDataSourceFactory create(DataModule module, Provider<McDonaldsApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider) {
    return new DataModule_ProvideRecoveryPasswordNetworkDataSourceFactory(module, apiServiceProvider, connectionUtilsProvider);
  }

  public static RecoveryPasswordNetworkDataSource provideRecoveryPasswordNetworkDataSource(DataModule instance, McDonaldsApiService apiService, ConnectionUtils connectionUtils) {
    // Throws a NullPointerException when the module method returns null, so the failure shows up
    // at this binding rather than at a later use.
    return Preconditions.checkNotNullFromProvides(instance.provideRecoveryPasswordNetworkDataSource(apiService, connectionUtils));
  }
}

/*
 * Supplies the auth network data source by resolving the API service and the connection utility
 * from their providers on each get() and handing both to the data module. The factory keeps only
 * the module and the two providers. Any caching or single-instance behaviour must come from the
 * providers passed to create or the constructor.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.network.service.McDonaldsApiService;
import com.torravio.mcdonalds.core.repository.auth.datasource.AuthDataNetworkDataSource;
import com.torravio.mcdonalds.core.utils.ConnectionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAuthDataNetworkDataSourceFactory
    implements Factory<AuthDataNetworkDataSource> {
  private final DataModule module;

  private final Provider<McDonaldsApiService> apiServiceProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  public DataModule_ProvideAuthDataNetworkDataSourceFactory(DataModule module,
      Provider<McDonaldsApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override
  public AuthDataNetworkDataSource get() {
    // The API service is resolved before the connection utility because arguments are evaluated
    // left to right.
    return provideAuthDataNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get());
  }

  public static DataModule_ProvideAuthDataNetworkDataSourceFactory create(DataModule module,
      Provider<McDonaldsApiService> apiServiceProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    return new DataModule_ProvideAuthDataNetworkDataSourceFactory(module, apiServiceProvider, connectionUtilsProvider);
  }

  /**
   * A null return from the module raises a NullPointerException instead of reaching callers.
   */
  public static AuthDataNetworkDataSource provideAuthDataNetworkDataSource(DataModule instance,
      McDonaldsApiService apiService, ConnectionUtils connectionUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthDataNetworkDataSource(apiService, connectionUtils));
  }
}

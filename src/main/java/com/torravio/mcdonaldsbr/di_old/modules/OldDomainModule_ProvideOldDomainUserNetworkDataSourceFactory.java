/*
 * Produces a UserNetworkDataSource from a McDonaldsApiService, ConnectionUtils and a Logger
 * through OldDomainModule. The API service has the type that
 * OldDomainModule_ProvideDataMcDonaldsApiServiceFactory builds from Retrofit, the same type the
 * cloud network factory takes. The module's result is checked for null.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.utils.Logger;
import com.torravio.mcdonalds.domain.utils.ConnectionUtils;
import com.torravio.mcdonalds.repository.auth.datasource.UserNetworkDataSource;
import com.torravio.mcdonaldsbr.data.api.service.McDonaldsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The user's data source over the older API.
 */
public final class OldDomainModule_ProvideOldDomainUserNetworkDataSourceFactory implements Factory<UserNetworkDataSource> {
  private final OldDomainModule module;

  /**
   * The same McDonaldsApiService binding type used by the cloud network factory.
   */
  private final Provider<McDonaldsApiService> apiServiceProvider;

  /**
   * Has the ConnectionUtils type that OldDomainModule_ProvideOldDomainConnectionUtilsFactory
   * supplies.
   */
  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<Logger> loggerProvider;

  public OldDomainModule_ProvideOldDomainUserNetworkDataSourceFactory(OldDomainModule module,
      Provider<McDonaldsApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserNetworkDataSource get() {
    // The three providers are asked again on every get(), in parameter order.
    return provideOldDomainUserNetworkDataSource(module, apiServiceProvider.get(), connectionUtilsProvider.get(),
        loggerProvider.get());
  }

  public static OldDomainModule_ProvideOldDomainUserNetworkDataSourceFactory create(OldDomainModule module,
      Provider<McDonaldsApiService> apiServiceProvider, Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<Logger> loggerProvider) {
    return new OldDomainModule_ProvideOldDomainUserNetworkDataSourceFactory(module, apiServiceProvider,
        connectionUtilsProvider, loggerProvider);
  }

  public static UserNetworkDataSource provideOldDomainUserNetworkDataSource(OldDomainModule instance,
      McDonaldsApiService apiService, ConnectionUtils connectionUtils, Logger logger) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOldDomainUserNetworkDataSource(apiService,
        connectionUtils, logger));
  }
}

/*
 * Builds a LoginNetworkDataSource by passing four dependencies to the DataModule's provider
 * method, each taken from its own Provider at the moment get() runs. The constructor only stores
 * the module and the providers, so nothing is resolved until get(). create() is a static shortcut
 * to the same constructor.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.ggglib.network.executors.ApiServiceExecutor;
import com.torravio.ggglib.network.mappers.ApiGenericResponseMapper;
import com.torravio.mcdonaldsbr.data.api.mappers.ApiUserMapper;
import com.torravio.mcdonaldsbr.data.api.service.McDonaldsApiService;
import com.torravio.mcdonaldsbr.repository.login.datasource.LoginNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideLoginNetworkDataSourceFactory implements Factory<LoginNetworkDataSource> {
  private final DataModule module;

  private final Provider<ApiServiceExecutor> apiServiceExecutorProvider;

  private final Provider<McDonaldsApiService> apiServiceProvider;

  private final Provider<ApiGenericResponseMapper> apiConfigurationMapperProvider;

  private final Provider<ApiUserMapper> apiUserMapperProvider;

  public DataModule_ProvideLoginNetworkDataSourceFactory(
      DataModule module,
      Provider<ApiServiceExecutor> apiServiceExecutorProvider,
      Provider<McDonaldsApiService> apiServiceProvider,
      Provider<ApiGenericResponseMapper> apiConfigurationMapperProvider,
      Provider<ApiUserMapper> apiUserMapperProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails with a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert apiServiceExecutorProvider != null;
    this.apiServiceExecutorProvider = apiServiceExecutorProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert apiConfigurationMapperProvider != null;
    this.apiConfigurationMapperProvider = apiConfigurationMapperProvider;
    assert apiUserMapperProvider != null;
    this.apiUserMapperProvider = apiUserMapperProvider;
  }

  @Override
  public LoginNetworkDataSource get() {
    // Each call invokes the module method again and asks every provider again, in argument order:
    // executor, service, generic mapper, user mapper. get() keeps no result of its own, so whether
    // dependencies are shared depends on how those providers behave.
    LoginNetworkDataSource result =
        module.provideLoginNetworkDataSource(
            apiServiceExecutorProvider.get(),
            apiServiceProvider.get(),
            apiConfigurationMapperProvider.get(),
            apiUserMapperProvider.get());
    // A null from the module method becomes an immediate NullPointerException here instead of
    // being handed to the code that asked for the data source.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<LoginNetworkDataSource> create(
      DataModule module,
      Provider<ApiServiceExecutor> apiServiceExecutorProvider,
      Provider<McDonaldsApiService> apiServiceProvider,
      Provider<ApiGenericResponseMapper> apiConfigurationMapperProvider,
      Provider<ApiUserMapper> apiUserMapperProvider) {
    return new DataModule_ProvideLoginNetworkDataSourceFactory(
        module,
        apiServiceExecutorProvider,
        apiServiceProvider,
        apiConfigurationMapperProvider,
        apiUserMapperProvider);
  }
}

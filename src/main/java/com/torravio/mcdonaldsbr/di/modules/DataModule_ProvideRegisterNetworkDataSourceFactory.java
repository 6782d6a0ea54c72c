/*
 * Builds a RegisterNetworkDataSource by calling the DataModule's provider method with an executor,
 * the API service and a generic response mapper, each taken from its Provider when get() is
 * invoked. Construction only stores references, and create() just calls the constructor.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.ggglib.network.executors.ApiServiceExecutor;
import com.torravio.ggglib.network.mappers.ApiGenericResponseMapper;
import com.torravio.mcdonaldsbr.data.api.service.McDonaldsApiService;
import com.torravio.mcdonaldsbr.repository.register.datasource.RegisterNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideRegisterNetworkDataSourceFactory implements Factory<RegisterNetworkDataSource> {
  private final DataModule module;

  private final Provider<ApiServiceExecutor> apiServiceExecutorProvider;

  private final Provider<McDonaldsApiService> apiServiceProvider;

  private final Provider<ApiGenericResponseMapper> apiConfigurationMapperProvider;

  public DataModule_ProvideRegisterNetworkDataSourceFactory(
      DataModule module,
      Provider<ApiServiceExecutor> apiServiceExecutorProvider,
      Provider<McDonaldsApiService> apiServiceProvider,
      Provider<ApiGenericResponseMapper> apiConfigurationMapperProvider) {
    // Assertions run only with -ea; with them off, null arguments are kept and show up later as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert apiServiceExecutorProvider != null;
    this.apiServiceExecutorProvider = apiServiceExecutorProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert apiConfigurationMapperProvider != null;
    this.apiConfigurationMapperProvider = apiConfigurationMapperProvider;
  }

  @Override
  public RegisterNetworkDataSource get() {
    // No result is cached: each get() calls the module method anew and fetches the three
    // dependencies in argument order.
    RegisterNetworkDataSource result =
        module.provideRegisterNetworkDataSource(
            apiServiceExecutorProvider.get(),
            apiServiceProvider.get(),
            apiConfigurationMapperProvider.get());
    // Rejects a null from the module method at once, so callers never receive a null data source.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<RegisterNetworkDataSource> create(
      DataModule module,
      Provider<ApiServiceExecutor> apiServiceExecutorProvider,
      Provider<McDonaldsApiService> apiServiceProvider,
      Provider<ApiGenericResponseMapper> apiConfigurationMapperProvider) {
    return new DataModule_ProvideRegisterNetworkDataSourceFactory(
        module,
        apiServiceExecutorProvider,
        apiServiceProvider,
        apiConfigurationMapperProvider);
  }
}

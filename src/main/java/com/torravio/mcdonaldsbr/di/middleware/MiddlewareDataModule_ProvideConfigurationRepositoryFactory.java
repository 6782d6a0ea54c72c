/*
 * Provides a ConfigurationRepository to the graph by passing app CacheData and a
 * MiddlewareRemoteDataSource to MiddlewareDataModule's provideConfigurationRepository. Like the
 * other factories in this document, it holds only the module and unresolved Providers, and builds
 * a new repository each time get() is called.
 */
package com.torravio.mcdonaldsbr.di.middleware;

import com.torravio.data.middleware.datasource.MiddlewareRemoteDataSource;
import com.torravio.data.middleware.repository.ConfigurationRepository;
import com.torravio.domain.app.CacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiddlewareDataModule_ProvideConfigurationRepositoryFactory implements Factory<ConfigurationRepository> {
  private final MiddlewareDataModule module;

  // The same CacheData type that ImDataModule's providesLoginRepository receives.
  private final Provider<CacheData> cacheDataProvider;

  private final Provider<MiddlewareRemoteDataSource> middlewareRemoteDataSourceProvider;

  public MiddlewareDataModule_ProvideConfigurationRepositoryFactory(MiddlewareDataModule module,
      Provider<CacheData> cacheDataProvider,
      Provider<MiddlewareRemoteDataSource> middlewareRemoteDataSourceProvider) {
    this.module = module;
    this.cacheDataProvider = cacheDataProvider;
    this.middlewareRemoteDataSourceProvider = middlewareRemoteDataSourceProvider;
  }

  @Override
  public ConfigurationRepository get() {
    // Cache data is resolved before the remote data source. If the first throws, the remote source
    // is never requested.
    return provideConfigurationRepository(module, cacheDataProvider.get(), middlewareRemoteDataSourceProvider.get());
  }

  public static MiddlewareDataModule_ProvideConfigurationRepositoryFactory create(MiddlewareDataModule module,
      Provider<CacheData> cacheDataProvider,
      Provider<MiddlewareRemoteDataSource> middlewareRemoteDataSourceProvider) {
    return new MiddlewareDataModule_ProvideConfigurationRepositoryFactory(module, cacheDataProvider, middlewareRemoteDataSourceProvider);
  }

  public static ConfigurationRepository provideConfigurationRepository(MiddlewareDataModule instance,
      CacheData cacheData, MiddlewareRemoteDataSource middlewareRemoteDataSource) {
    // A null from the module becomes a NullPointerException, so callers never receive a null
    // repository through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationRepository(cacheData, middlewareRemoteDataSource));
  }
}

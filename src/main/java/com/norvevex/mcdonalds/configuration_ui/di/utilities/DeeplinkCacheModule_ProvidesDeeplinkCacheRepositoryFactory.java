/*
 * Builds a DeeplinkCacheRepository from a DeeplinkCacheDataSource via DeeplinkCacheModule. Its
 * output is the repository type that the get and set deeplink use case factories take, so it links
 * the data source to those use cases.
 */
package com.norvevex.mcdonalds.configuration_ui.di.utilities;

import com.norvevex.mcdonalds.configuration_data.configuration.datasource.DeeplinkCacheDataSource;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.DeeplinkCacheRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeeplinkCacheModule_ProvidesDeeplinkCacheRepositoryFactory implements Factory<DeeplinkCacheRepository> {
  private final DeeplinkCacheModule module;

  private final Provider<DeeplinkCacheDataSource> deeplinkCacheDataSourceProvider;

  public DeeplinkCacheModule_ProvidesDeeplinkCacheRepositoryFactory(DeeplinkCacheModule module,
      Provider<DeeplinkCacheDataSource> deeplinkCacheDataSourceProvider) {
    this.module = module;
    this.deeplinkCacheDataSourceProvider = deeplinkCacheDataSourceProvider;
  }

  @Override
  public DeeplinkCacheRepository get() {
    // The data source is fetched from its provider per call, which in turn may build a new
    // cache-backed source each time.
    return providesDeeplinkCacheRepository(module, deeplinkCacheDataSourceProvider.get());
  }

  public static DeeplinkCacheModule_ProvidesDeeplinkCacheRepositoryFactory create(
      DeeplinkCacheModule module, Provider<DeeplinkCacheDataSource> deeplinkCacheDataSourceProvider) {
    return new DeeplinkCacheModule_ProvidesDeeplinkCacheRepositoryFactory(module, deeplinkCacheDataSourceProvider);
  }

  public static DeeplinkCacheRepository providesDeeplinkCacheRepository(DeeplinkCacheModule instance,
      DeeplinkCacheDataSource deeplinkCacheDataSource) {
    // Throws NullPointerException when the module returns a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesDeeplinkCacheRepository(deeplinkCacheDataSource));
  }
}

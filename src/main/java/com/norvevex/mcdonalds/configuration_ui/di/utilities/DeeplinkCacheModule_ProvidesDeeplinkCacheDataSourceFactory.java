/*
 * Turns a DeeplinkCache into a DeeplinkCacheDataSource through DeeplinkCacheModule. It is the
 * middle link of a chain in which the cache feeds the data source and the data source feeds the
 * repository factory.
 */
package com.norvevex.mcdonalds.configuration_ui.di.utilities;

import com.norvevex.mcdonalds.configuration_data.configuration.datasource.DeeplinkCacheDataSource;
import com.norvevex.mcdonalds.configuration_domain.cache.DeeplinkCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeeplinkCacheModule_ProvidesDeeplinkCacheDataSourceFactory implements Factory<DeeplinkCacheDataSource> {
  private final DeeplinkCacheModule module;

  private final Provider<DeeplinkCache> deeplinkCacheProvider;

  public DeeplinkCacheModule_ProvidesDeeplinkCacheDataSourceFactory(DeeplinkCacheModule module,
      Provider<DeeplinkCache> deeplinkCacheProvider) {
    this.module = module;
    this.deeplinkCacheProvider = deeplinkCacheProvider;
  }

  @Override
  public DeeplinkCacheDataSource get() {
    // The cache is requested from its provider on each call, then handed to the module.
    return providesDeeplinkCacheDataSource(module, deeplinkCacheProvider.get());
  }

  public static DeeplinkCacheModule_ProvidesDeeplinkCacheDataSourceFactory create(
      DeeplinkCacheModule module, Provider<DeeplinkCache> deeplinkCacheProvider) {
    return new DeeplinkCacheModule_ProvidesDeeplinkCacheDataSourceFactory(module, deeplinkCacheProvider);
  }

  public static DeeplinkCacheDataSource providesDeeplinkCacheDataSource(DeeplinkCacheModule instance,
      DeeplinkCache deeplinkCache) {
    // A null data source from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDeeplinkCacheDataSource(deeplinkCache));
  }
}

/*
 * Turns a DeeplinkCache into a DeeplinkDataSource for Dagger by calling
 * DeeplinkDataSourceProviderModule.provideDeeplinkCacheDataSource. The cache comes from a provider
 * that is resolved inside get(). That means the cache's own binding decides whether data sources
 * share one cache or each get a new one. The result is the type the repository factory of this
 * package consumes.
 */
package com.norvevex.mcdonalds.core_ui.di.deeplink;

import com.norvevex.mcdonalds.core_data.deeplink.DeeplinkDataSource;
import com.norvevex.mcdonalds.core_domain.cache.DeeplinkCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeeplinkDataSourceProviderModule_ProvideDeeplinkCacheDataSourceFactory implements Factory<DeeplinkDataSource> {
  private final DeeplinkDataSourceProviderModule module;

  private final Provider<DeeplinkCache> deeplinkCacheProvider;

  public DeeplinkDataSourceProviderModule_ProvideDeeplinkCacheDataSourceFactory(DeeplinkDataSourceProviderModule module, Provider<DeeplinkCache> deeplinkCacheProvider) {
    this.module = module;
    this.deeplinkCacheProvider = deeplinkCacheProvider;
  }

  @Override
  public DeeplinkDataSource get() {
    return provideDeeplinkCacheDataSource(module, deeplinkCacheProvider.get());
  }

  public static DeeplinkDataSourceProviderModule_ProvideDeeplinkCacheDataSourceFactory create(DeeplinkDataSourceProviderModule module, Provider<DeeplinkCache> deeplinkCacheProvider) {
    return new DeeplinkDataSourceProviderModule_ProvideDeeplinkCacheDataSourceFactory(module, deeplinkCacheProvider);
  }

  public static DeeplinkDataSource provideDeeplinkCacheDataSource(DeeplinkDataSourceProviderModule instance, DeeplinkCache deeplinkCache) {
    // A null from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkCacheDataSource(deeplinkCache));
  }
}

/*
 * Dagger factory for DeeplinkCache with no dependencies. get() calls the module's
 * provideDeeplinkCacheCache each time and passes the result through a null check. Its output is
 * the DeeplinkCache type that ProvideDeeplinkCacheDataSourceFactory in this package takes through
 * its provider.
 */
package com.norvevex.mcdonalds.core_ui.di.deeplink;

import com.norvevex.mcdonalds.core_domain.cache.DeeplinkCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeeplinkDataSourceProviderModule_ProvideDeeplinkCacheCacheFactory implements Factory<DeeplinkCache> {
  private final DeeplinkDataSourceProviderModule module;

  public DeeplinkDataSourceProviderModule_ProvideDeeplinkCacheCacheFactory(DeeplinkDataSourceProviderModule module) {
    this.module = module;
  }

  @Override
  public DeeplinkCache get() {
    return provideDeeplinkCacheCache(module);
  }

  public static DeeplinkDataSourceProviderModule_ProvideDeeplinkCacheCacheFactory create(DeeplinkDataSourceProviderModule module) {
    return new DeeplinkDataSourceProviderModule_ProvideDeeplinkCacheCacheFactory(module);
  }

  public static DeeplinkCache provideDeeplinkCacheCache(DeeplinkDataSourceProviderModule instance) {
    // If the module method returns null, this line throws.
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkCacheCache());
  }
}

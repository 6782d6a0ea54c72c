/*
 * Produces the DeeplinkCache at the start of the deeplink chain by calling DeeplinkCacheModule
 * directly; it needs no other dependency.
 */
package com.norvevex.mcdonalds.configuration_ui.di.utilities;

import com.norvevex.mcdonalds.configuration_domain.cache.DeeplinkCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeeplinkCacheModule_ProvidesDeeplinkCacheFactory implements Factory<DeeplinkCache> {
  private final DeeplinkCacheModule module;

  public DeeplinkCacheModule_ProvidesDeeplinkCacheFactory(DeeplinkCacheModule module) {
    this.module = module;
  }

  @Override
  public DeeplinkCache get() {
    // Each call asks the module again, so whether one cache is shared depends on the module or on
    // a wrapping provider.
    return providesDeeplinkCache(module);
  }

  public static DeeplinkCacheModule_ProvidesDeeplinkCacheFactory create(DeeplinkCacheModule module) {
    return new DeeplinkCacheModule_ProvidesDeeplinkCacheFactory(module);
  }

  public static DeeplinkCache providesDeeplinkCache(DeeplinkCacheModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeeplinkCache());
  }
}

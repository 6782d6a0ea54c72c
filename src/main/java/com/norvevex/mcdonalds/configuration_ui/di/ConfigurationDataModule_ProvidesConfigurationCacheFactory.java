/*
 * Wraps ConfigurationDataModule's configuration cache method as a Dagger Factory. The factory
 * holds only the module and caches nothing itself, so each get() or static call runs the module
 * method once more.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationDataModule_ProvidesConfigurationCacheFactory implements Factory<ConfigurationCache> {
  private final ConfigurationDataModule module;

  public ConfigurationDataModule_ProvidesConfigurationCacheFactory(ConfigurationDataModule module) {
    this.module = module;
  }

  @Override
  public ConfigurationCache get() {
    return providesConfigurationCache(module);
  }

  public static ConfigurationDataModule_ProvidesConfigurationCacheFactory create(ConfigurationDataModule module) {
    return new ConfigurationDataModule_ProvidesConfigurationCacheFactory(module);
  }

  public static ConfigurationCache providesConfigurationCache(ConfigurationDataModule instance) {
    // A null from the module method stops here with a NullPointerException rather than reaching
    // whoever asked for the ConfigurationCache.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigurationCache());
  }
}

/*
 * Puts ConfigurationDataModule's remote config service into the Dagger graph. There are no
 * dependencies, so the module is the only state held, and every get() call invokes the module
 * method again instead of keeping a result.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import com.norvevex.mcdonalds.configuration_data.remote.RemoteConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationDataModule_ProvideRemoteConfigServiceFactory implements Factory<RemoteConfigService> {
  private final ConfigurationDataModule module;

  public ConfigurationDataModule_ProvideRemoteConfigServiceFactory(ConfigurationDataModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigService get() {
    return provideRemoteConfigService(module);
  }

  public static ConfigurationDataModule_ProvideRemoteConfigServiceFactory create(ConfigurationDataModule module) {
    return new ConfigurationDataModule_ProvideRemoteConfigServiceFactory(module);
  }

  public static RemoteConfigService provideRemoteConfigService(ConfigurationDataModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller of get() never receives a null RemoteConfigService.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigService());
  }
}

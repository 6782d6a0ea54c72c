/*
 * Assembles an AopEndpointProvider from a ConfigRepository and Preferences, each taken from its
 * own provider, and delegates construction to the module's provideAopUrl method. The returned type
 * is the AopEndpointProvider object itself, not a string. get() defers to the static
 * provideAopUrl, so the same null check applies whether a caller uses the factory or calls the
 * static method with values it already has.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.repository.ConfigRepository;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.core.utils.AopEndpointProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory used to provide the endpoint for the AlwaysOn API.
 */
public final class ApiAlwaysOnModule_ProvideAopUrlFactory
    implements Factory<AopEndpointProvider> {
  private final ApiAlwaysOnModule module;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public ApiAlwaysOnModule_ProvideAopUrlFactory(
      ApiAlwaysOnModule module,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.configRepositoryProvider = configRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AopEndpointProvider get() {
    // The config repository is requested before the preferences because arguments are evaluated
    // left to right. Each call to get() repeats both lookups and the module call.
    return provideAopUrl(module, configRepositoryProvider.get(), preferencesProvider.get());
  }

  public static ApiAlwaysOnModule_ProvideAopUrlFactory create(
      ApiAlwaysOnModule module,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApiAlwaysOnModule_ProvideAopUrlFactory(
        module, configRepositoryProvider, preferencesProvider);
  }

  /** Proxies {@link ApiAlwaysOnModule#provideAopUrl(ConfigRepository, Preferences)}. */
  public static AopEndpointProvider provideAopUrl(
      ApiAlwaysOnModule instance, ConfigRepository configRepository, Preferences preferences) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAopUrl(configRepository, preferences));
  }
}

/*
 * Provides an AopEndpointProvider built by ApiAlwaysOnModule.provideAopUrl from a ConfigRepository
 * and Preferences. Both are held as providers and only resolved inside get(), so constructing the
 * factory creates neither; each get() obtains them in argument order, repository first, then calls
 * the module.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.repository.ConfigRepository;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.core.utils.AopEndpointProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiAlwaysOnModule_ProvideAopUrlFactory implements Factory<AopEndpointProvider> {
  private final ApiAlwaysOnModule module;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public ApiAlwaysOnModule_ProvideAopUrlFactory(ApiAlwaysOnModule module,
      Provider<ConfigRepository> configRepositoryProvider, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.configRepositoryProvider = configRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AopEndpointProvider get() {
    return provideAopUrl(module, configRepositoryProvider.get(), preferencesProvider.get());
  }

  public static ApiAlwaysOnModule_ProvideAopUrlFactory create(ApiAlwaysOnModule module,
      Provider<ConfigRepository> configRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new ApiAlwaysOnModule_ProvideAopUrlFactory(module, configRepositoryProvider, preferencesProvider);
  }

  /**
   * Accepts already-resolved dependencies for callers that do not need the factory; if the module
   * returns null, checkNotNullFromProvides throws NullPointerException instead of returning it.
   */
  public static AopEndpointProvider provideAopUrl(ApiAlwaysOnModule instance,
      ConfigRepository configRepository, Preferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideAopUrl(configRepository, preferences));
  }
}

/*
 * Supplies the promotoolsdk ConfigRepository, a different type from the core ConfigRepository
 * bound by RepositoryModule_ProvideConfigRepositoryFactory. It passes a promotoolsdk
 * ConfigRepositoryImp from its provider to RepositoryModule.provideConfigRepositoryImp. Each get()
 * resolves the provider and calls the module again, because nothing is cached.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.promotoolsdk.domain.repository.ConfigRepository;
import com.torravio.promotoolsdk.repository.configuration.datasource.ConfigRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideConfigRepositoryImpFactory implements Factory<ConfigRepository> {
  private final RepositoryModule module;

  private final Provider<ConfigRepositoryImp> configRepositoryProvider;

  public RepositoryModule_ProvideConfigRepositoryImpFactory(
      RepositoryModule module, Provider<ConfigRepositoryImp> configRepositoryProvider) {
    this.module = module;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ConfigRepository get() {
    // The ConfigRepositoryImp is obtained here at call time, never in the constructor.
    return provideConfigRepositoryImp(module, configRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideConfigRepositoryImpFactory create(
      RepositoryModule module, Provider<ConfigRepositoryImp> configRepositoryProvider) {
    return new RepositoryModule_ProvideConfigRepositoryImpFactory(module, configRepositoryProvider);
  }

  public static ConfigRepository provideConfigRepositoryImp(
      RepositoryModule instance, ConfigRepositoryImp configRepository) {
    // The module's result is checked, and a null raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigRepositoryImp(configRepository));
  }
}

/*
 * Supplies the core ConfigRepository, the one in com.torravio.mcdonalds.core.repository, by
 * passing a ConfigRepositoryImp from its provider to RepositoryModule.provideConfigRepository. No
 * result is stored, so each get() resolves the provider and calls the module again.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.repository.ConfigRepository;
import com.torravio.mcdonalds.core.repository.configuration.ConfigRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final RepositoryModule module;

  /**
   * Despite its name, this provider yields the ConfigRepositoryImp that the module returns as
   * ConfigRepository.
   */
  private final Provider<ConfigRepositoryImp> configNetworkDataSourceProvider;

  public RepositoryModule_ProvideConfigRepositoryFactory(
      RepositoryModule module,
      Provider<ConfigRepositoryImp> configNetworkDataSourceProvider) {
    this.module = module;
    this.configNetworkDataSourceProvider = configNetworkDataSourceProvider;
  }

  @Override
  public ConfigRepository get() {
    // The provider is consulted on every call, just before the module method runs.
    return provideConfigRepository(module, configNetworkDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideConfigRepositoryFactory create(
      RepositoryModule module,
      Provider<ConfigRepositoryImp> configNetworkDataSourceProvider) {
    return new RepositoryModule_ProvideConfigRepositoryFactory(module, configNetworkDataSourceProvider);
  }

  public static ConfigRepository provideConfigRepository(
      RepositoryModule instance, ConfigRepositoryImp configNetworkDataSource) {
    // A null from the module results in a NullPointerException instead of a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigRepository(configNetworkDataSource));
  }
}

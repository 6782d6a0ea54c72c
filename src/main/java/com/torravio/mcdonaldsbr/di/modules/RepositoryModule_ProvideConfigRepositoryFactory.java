/*
 * Supplies the ConfigRepository from com.torravio.mcdonalds.core.repository, built from a
 * ConfigRepositoryImp in its configuration package through
 * RepositoryModule.provideConfigRepository. This is a separate type from the promotoolsdk
 * ConfigRepository made by RepositoryModule_ProvideConfigRepositoryImpFactory, so the two bindings
 * do not collide.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.repository.ConfigRepository;
import com.torravio.mcdonalds.core.repository.configuration.ConfigRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final RepositoryModule module;

  /**
   * Named like a network data source, but it provides the core ConfigRepositoryImp that the module
   * method expects.
   */
  private final Provider<ConfigRepositoryImp> configNetworkDataSourceProvider;

  public RepositoryModule_ProvideConfigRepositoryFactory(RepositoryModule module,
      Provider<ConfigRepositoryImp> configNetworkDataSourceProvider) {
    this.module = module;
    this.configNetworkDataSourceProvider = configNetworkDataSourceProvider;
  }

  @Override
  public ConfigRepository get() {
    return provideConfigRepository(module, configNetworkDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideConfigRepositoryFactory create(RepositoryModule module,
      Provider<ConfigRepositoryImp> configNetworkDataSourceProvider) {
    return new RepositoryModule_ProvideConfigRepositoryFactory(module, configNetworkDataSourceProvider);
  }

  public static ConfigRepository provideConfigRepository(RepositoryModule instance,
      ConfigRepositoryImp configRepositoryImp) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigRepository(configRepositoryImp));
  }
}

/*
 * Supplies the promotoolsdk ConfigRepository, built from the promotoolsdk ConfigRepositoryImp
 * through RepositoryModule.provideConfigRepositoryImp. The return type is the repository type, not
 * the Imp its name suggests. It is a separate binding from the core ConfigRepository built by
 * RepositoryModule_ProvideConfigRepositoryFactory.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.promotoolsdk.domain.repository.ConfigRepository;
import com.torravio.promotoolsdk.repository.configuration.datasource.ConfigRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideConfigRepositoryImpFactory implements Factory<ConfigRepository> {
  private final RepositoryModule module;

  private final Provider<ConfigRepositoryImp> configRepositoryProvider;

  public RepositoryModule_ProvideConfigRepositoryImpFactory(RepositoryModule module,
      Provider<ConfigRepositoryImp> configRepositoryProvider) {
    this.module = module;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ConfigRepository get() {
    // The implementation is resolved on every call; reuse depends on the binding's scope, not on
    // this factory.
    return provideConfigRepositoryImp(module, configRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideConfigRepositoryImpFactory create(RepositoryModule module,
      Provider<ConfigRepositoryImp> configRepositoryProvider) {
    return new RepositoryModule_ProvideConfigRepositoryImpFactory(module, configRepositoryProvider);
  }

  public static ConfigRepository provideConfigRepositoryImp(RepositoryModule instance,
      ConfigRepositoryImp configRepositoryImp) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigRepositoryImp(configRepositoryImp));
  }
}

/*
 * Wraps RegisterModule.provideConfigurationInteractor as a Factory: create stores the module and
 * two providers, and each get resolves both providers and builds a new interactor. Any reuse is
 * left to a caller-side cache such as ScopedProvider.
 */
package com.torravio.mcdonaldsbr.modules.register;

import com.torravio.mcdonaldsbr.domain.interactors.register.GetConfigurationInteractor;
import com.torravio.mcdonaldsbr.domain.repository.ConfigCountriesRepository;

import dagger.internal.Factory;

import es.torravio.zeus.core.utils.ConnectionUtils;

import javax.inject.Provider;

public final class RegisterModule_ProvideConfigurationInteractorFactory
    implements Factory<GetConfigurationInteractor> {
  private final RegisterModule module;
  private final Provider<ConfigCountriesRepository> repositoryProvider;
  private final Provider<ConnectionUtils> connectionUtilsProvider;

  public RegisterModule_ProvideConfigurationInteractorFactory(RegisterModule module,
      Provider<ConfigCountriesRepository> repositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    // Asserts run only with JVM assertions enabled, so otherwise a null provider may be stored and
    // fail later in get.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert connectionUtilsProvider != null;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  /**
   * Providers are read in argument order, repository first; a null interactor from the module
   * throws NullPointerException here rather than reaching callers.
   */
  @Override public GetConfigurationInteractor get() {
    GetConfigurationInteractor provided = module.provideConfigurationInteractor(
        repositoryProvider.get(), connectionUtilsProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetConfigurationInteractor> create(RegisterModule module,
      Provider<ConfigCountriesRepository> repositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    return new RegisterModule_ProvideConfigurationInteractorFactory(module, repositoryProvider,
        connectionUtilsProvider);
  }
}

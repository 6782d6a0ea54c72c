/*
 * Produces GetConfigurationInteractor by calling
 * ConfigurationSectionFragmentModule.provideConfigurationInteractor with a
 * ConfigCountriesRepository and a ConnectionUtils taken from the two stored providers. It caches
 * nothing, and because the module method constructs with new, each get() returns a distinct
 * interactor.
 */
package com.torravio.mcdonaldsbr.modules.main.configuration;

import com.torravio.mcdonaldsbr.domain.interactors.register.GetConfigurationInteractor;
import com.torravio.mcdonaldsbr.domain.repository.ConfigCountriesRepository;

import dagger.internal.Factory;

import es.torravio.zeus.core.utils.ConnectionUtils;

import javax.inject.Provider;

public final class ConfigurationSectionFragmentModule_ProvideConfigurationInteractorFactory implements Factory<GetConfigurationInteractor> {
  private final ConfigurationSectionFragmentModule module;

  private final Provider<ConfigCountriesRepository> repositoryProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  public ConfigurationSectionFragmentModule_ProvideConfigurationInteractorFactory(
      ConfigurationSectionFragmentModule module,
      Provider<ConfigCountriesRepository> repositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    // These null checks depend on the JVM's -ea flag; with assertions off, a null provider fails
    // only when get() dereferences it.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert connectionUtilsProvider != null;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override
  public GetConfigurationInteractor get() {
    GetConfigurationInteractor provided =
        module.provideConfigurationInteractor(
            repositoryProvider.get(),
            connectionUtilsProvider.get());
    // Enforces the non-@Nullable contract of the @Provides method by throwing instead of returning
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetConfigurationInteractor> create(
      ConfigurationSectionFragmentModule module,
      Provider<ConfigCountriesRepository> repositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    // Static alternative to the constructor; it returns the Factory interface type, so callers
    // depend only on that interface.
    return new ConfigurationSectionFragmentModule_ProvideConfigurationInteractorFactory(module,
        repositoryProvider, connectionUtilsProvider);
  }
}

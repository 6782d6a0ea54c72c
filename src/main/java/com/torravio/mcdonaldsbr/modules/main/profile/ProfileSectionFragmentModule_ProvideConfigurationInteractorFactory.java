/*
 * Produces a GetConfigurationInteractor on demand by reading a ConfigCountriesRepository and a
 * ConnectionUtils from their providers and passing both to
 * ProfileSectionFragmentModule.provideConfigurationInteractor. Nothing is cached here: each get
 * call reads both providers and calls the module method again.
 */
package com.torravio.mcdonaldsbr.modules.main.profile;

import com.torravio.mcdonaldsbr.domain.interactors.register.GetConfigurationInteractor;
import com.torravio.mcdonaldsbr.domain.repository.ConfigCountriesRepository;

import dagger.internal.Factory;

import es.torravio.zeus.core.utils.ConnectionUtils;

import javax.inject.Provider;

public final class ProfileSectionFragmentModule_ProvideConfigurationInteractorFactory implements Factory<GetConfigurationInteractor> {
  private final ProfileSectionFragmentModule module;
  private final Provider<ConfigCountriesRepository> repositoryProvider;
  private final Provider<ConnectionUtils> connectionUtilsProvider;

  public ProfileSectionFragmentModule_ProvideConfigurationInteractorFactory(
      ProfileSectionFragmentModule module, Provider<ConfigCountriesRepository> repositoryProvider, Provider<ConnectionUtils> connectionUtilsProvider) {
    // These asserts only run with JVM assertions enabled; otherwise a null is stored and surfaces
    // as a NullPointerException on the first get call.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert connectionUtilsProvider != null;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override
  public GetConfigurationInteractor get() {
    GetConfigurationInteractor provided = module.provideConfigurationInteractor(repositoryProvider.get(), connectionUtilsProvider.get());
    // A null from the module method becomes an immediate NullPointerException instead of reaching
    // the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Gives the same result as the constructor, reached through a static call.
   */
  public static Factory<GetConfigurationInteractor> create(ProfileSectionFragmentModule module, Provider<ConfigCountriesRepository> repositoryProvider, Provider<ConnectionUtils> connectionUtilsProvider) {
    return new ProfileSectionFragmentModule_ProvideConfigurationInteractorFactory(module, repositoryProvider, connectionUtilsProvider);
  }
}

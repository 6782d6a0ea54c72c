/*
 * Produces LogoutInteractor for the configuration section. get() fetches a LogoutRepository and a
 * ConnectionUtils from the stored providers and hands them to
 * ConfigurationSectionFragmentModule.provideLogoutInteractor, and that method's new call means
 * each get() yields a fresh interactor.
 */
package com.torravio.mcdonaldsbr.modules.main.configuration;

import com.torravio.mcdonaldsbr.domain.interactors.profile.LogoutInteractor;
import com.torravio.mcdonaldsbr.domain.repository.LogoutRepository;

import dagger.internal.Factory;

import es.torravio.zeus.core.utils.ConnectionUtils;

import javax.inject.Provider;

public final class ConfigurationSectionFragmentModule_ProvideLogoutInteractorFactory implements Factory<LogoutInteractor> {
  private final ConfigurationSectionFragmentModule module;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  public ConfigurationSectionFragmentModule_ProvideLogoutInteractorFactory(
      ConfigurationSectionFragmentModule module,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    // Without -ea these asserts are skipped, so a null provider is kept and fails only on the
    // first get().
    assert module != null;
    this.module = module;
    assert logoutRepositoryProvider != null;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    assert connectionUtilsProvider != null;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override
  public LogoutInteractor get() {
    // The repository provider is queried before the ConnectionUtils provider, following argument
    // order.
    LogoutInteractor provided =
        module.provideLogoutInteractor(
            logoutRepositoryProvider.get(),
            connectionUtilsProvider.get());
    // A null from the non-@Nullable provide method is reported immediately as a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LogoutInteractor> create(
      ConfigurationSectionFragmentModule module,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    return new ConfigurationSectionFragmentModule_ProvideLogoutInteractorFactory(module, logoutRepositoryProvider, connectionUtilsProvider);
  }
}

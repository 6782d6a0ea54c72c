/*
 * Produces a LogoutInteractor by reading a LogoutRepository and a ConnectionUtils from their
 * providers and passing them to ProfileSectionFragmentModule.provideLogoutInteractor, repeating
 * both reads and the module call on every get.
 */
package com.torravio.mcdonaldsbr.modules.main.profile;

import com.torravio.mcdonaldsbr.domain.interactors.profile.LogoutInteractor;
import com.torravio.mcdonaldsbr.domain.repository.LogoutRepository;

import dagger.internal.Factory;

import es.torravio.zeus.core.utils.ConnectionUtils;

import javax.inject.Provider;

public final class ProfileSectionFragmentModule_ProvideLogoutInteractorFactory implements Factory<LogoutInteractor> {
  private final ProfileSectionFragmentModule module;
  private final Provider<LogoutRepository> logoutRepositoryProvider;
  private final Provider<ConnectionUtils> connectionUtilsProvider;

  public ProfileSectionFragmentModule_ProvideLogoutInteractorFactory(
      ProfileSectionFragmentModule module, Provider<LogoutRepository> logoutRepositoryProvider, Provider<ConnectionUtils> connectionUtilsProvider) {
    // The null checks here rely on Java asserts, which are off unless enabled, so otherwise a null
    // provider fails only when get dereferences it.
    assert module != null;
    this.module = module;
    assert logoutRepositoryProvider != null;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    assert connectionUtilsProvider != null;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override
  public LogoutInteractor get() {
    LogoutInteractor provided = module.provideLogoutInteractor(logoutRepositoryProvider.get(), connectionUtilsProvider.get());
    // Turns a null from the module into a NullPointerException so that no null LogoutInteractor is
    // handed out.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut for the constructor, taking the same three arguments.
   */
  public static Factory<LogoutInteractor> create(ProfileSectionFragmentModule module, Provider<LogoutRepository> logoutRepositoryProvider, Provider<ConnectionUtils> connectionUtilsProvider) {
    return new ProfileSectionFragmentModule_ProvideLogoutInteractorFactory(module, logoutRepositoryProvider, connectionUtilsProvider);
  }
}

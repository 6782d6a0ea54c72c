/*
 * Produces a DeleteUserInteractor by fetching a DeleteUserRepository, a LogoutRepository and a
 * ConnectionUtils from three providers and handing them to
 * ProfileSectionFragmentModule.provideDeleteUserInteractor. The module instance is kept for those
 * calls, and no result is cached, so every get call repeats the lookups and the module call.
 */
package com.torravio.mcdonaldsbr.modules.main.profile;

import com.torravio.mcdonaldsbr.domain.interactors.profile.DeleteUserInteractor;
import com.torravio.mcdonaldsbr.domain.repository.DeleteUserRepository;
import com.torravio.mcdonaldsbr.domain.repository.LogoutRepository;

import dagger.internal.Factory;

import es.torravio.zeus.core.utils.ConnectionUtils;

import javax.inject.Provider;

public final class ProfileSectionFragmentModule_ProvideDeleteUserInteractorFactory implements Factory<DeleteUserInteractor> {
  private final ProfileSectionFragmentModule module;
  private final Provider<DeleteUserRepository> deleteUserRepositoryProvider;
  private final Provider<LogoutRepository> logoutRepositoryProvider;
  private final Provider<ConnectionUtils> connectionUtilsProvider;

  public ProfileSectionFragmentModule_ProvideDeleteUserInteractorFactory(
      ProfileSectionFragmentModule module, Provider<DeleteUserRepository> deleteUserRepositoryProvider, Provider<LogoutRepository> logoutRepositoryProvider, Provider<ConnectionUtils> connectionUtilsProvider) {
    // Asserts are checked only when assertions are enabled; without them a null argument is kept
    // and first fails inside get.
    assert module != null;
    this.module = module;
    assert deleteUserRepositoryProvider != null;
    this.deleteUserRepositoryProvider = deleteUserRepositoryProvider;
    assert logoutRepositoryProvider != null;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    assert connectionUtilsProvider != null;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override
  public DeleteUserInteractor get() {
    // Java evaluates the arguments left to right, so the delete repository provider is read first;
    // if the logout repository provider then throws, the connection provider is never read and the
    // module is never called.
    DeleteUserInteractor provided = module.provideDeleteUserInteractor(deleteUserRepositoryProvider.get(), logoutRepositoryProvider.get(), connectionUtilsProvider.get());
    // A null return is reported at once as a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DeleteUserInteractor> create(ProfileSectionFragmentModule module, Provider<DeleteUserRepository> deleteUserRepositoryProvider, Provider<LogoutRepository> logoutRepositoryProvider, Provider<ConnectionUtils> connectionUtilsProvider) {
    return new ProfileSectionFragmentModule_ProvideDeleteUserInteractorFactory(module, deleteUserRepositoryProvider, logoutRepositoryProvider, connectionUtilsProvider);
  }
}

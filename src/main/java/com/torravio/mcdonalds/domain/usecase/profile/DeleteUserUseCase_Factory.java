/*
 * Supplies DeleteUserUseCase objects from three providers: the delete-user repository, the config
 * repository and the logout repository. The factory stores providers only and resolves them in
 * constructor order on each get(), with a new use case per call. create() mirrors the constructor,
 * and newInstance() builds from values the caller has already resolved.
 */
package com.torravio.mcdonalds.domain.usecase.profile;

import com.torravio.mcdonalds.domain.repository.ConfigRepository;
import com.torravio.mcdonalds.domain.repository.DeleteUserRepository;
import com.torravio.mcdonalds.domain.repository.LogoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUserUseCase_Factory implements Factory<DeleteUserUseCase> {
  private final Provider<DeleteUserRepository> deleteUserRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  /**
   * The three repository types are distinct, so the compiler checks that each provider is stored
   * in its matching field.
   */
  public DeleteUserUseCase_Factory(Provider<DeleteUserRepository> deleteUserRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider) {
    this.deleteUserRepositoryProvider = deleteUserRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
  }

  /**
   * Lookups run left to right: delete-user, then config, then logout. If any of them throws, the
   * later providers are not asked and no use case is built.
   */
  @Override
  public DeleteUserUseCase get() {
    return new DeleteUserUseCase(deleteUserRepositoryProvider.get(), configRepositoryProvider.get(), logoutRepositoryProvider.get());
  }

  public static DeleteUserUseCase_Factory create(
      Provider<DeleteUserRepository> deleteUserRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider) {
    return new DeleteUserUseCase_Factory(deleteUserRepositoryProvider, configRepositoryProvider, logoutRepositoryProvider);
  }

  /**
   * Takes ready repositories in the same order get() uses, for callers that want to skip providers
   * entirely.
   */
  public static DeleteUserUseCase newInstance(DeleteUserRepository deleteUserRepository,
      ConfigRepository configRepository, LogoutRepository logoutRepository) {
    return new DeleteUserUseCase(deleteUserRepository, configRepository, logoutRepository);
  }
}

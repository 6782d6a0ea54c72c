/*
 * Supplies SaveUserInDbUseCase to Dagger by passing a UserRepository to
 * UserUseCasesModule.provideSaveUserInDbUseCase; the repository is fetched from a stored provider
 * on every get(). The static helper can also be called directly with a module and a repository.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.user.SaveUserInDbUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvideSaveUserInDbUseCaseFactory implements Factory<SaveUserInDbUseCase> {
  private final UserUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserUseCasesModule_ProvideSaveUserInDbUseCaseFactory(UserUseCasesModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Calling get() twice calls the module method twice, because this factory adds no caching.
   */
  @Override
  public SaveUserInDbUseCase get() {
    return provideSaveUserInDbUseCase(module, userRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvideSaveUserInDbUseCaseFactory create(
      UserUseCasesModule module, Provider<UserRepository> userRepositoryProvider) {
    return new UserUseCasesModule_ProvideSaveUserInDbUseCaseFactory(module, userRepositoryProvider);
  }

  /**
   * Rejects a null use case from the module with NullPointerException.
   */
  public static SaveUserInDbUseCase provideSaveUserInDbUseCase(UserUseCasesModule instance,
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveUserInDbUseCase(userRepository));
  }
}

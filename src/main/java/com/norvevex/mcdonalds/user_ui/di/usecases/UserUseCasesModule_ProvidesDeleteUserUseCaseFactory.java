/*
 * Supplies DeleteUserUseCase to Dagger from UserUseCasesModule.providesDeleteUserUseCase, using a
 * UserRepository obtained from a stored provider each time get() is called. The static helper
 * checks the module's result for null.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.user.DeleteUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesDeleteUserUseCaseFactory implements Factory<DeleteUserUseCase> {
  private final UserUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserUseCasesModule_ProvidesDeleteUserUseCaseFactory(UserUseCasesModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Repeated calls repeat the lookup and the module call, since nothing is cached in this class.
   */
  @Override
  public DeleteUserUseCase get() {
    return providesDeleteUserUseCase(module, userRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvidesDeleteUserUseCaseFactory create(UserUseCasesModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserUseCasesModule_ProvidesDeleteUserUseCaseFactory(module, userRepositoryProvider);
  }

  /**
   * Can be called directly with a module and a repository. A null result becomes a
   * NullPointerException.
   */
  public static DeleteUserUseCase providesDeleteUserUseCase(UserUseCasesModule instance,
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeleteUserUseCase(userRepository));
  }
}

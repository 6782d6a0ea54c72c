/*
 * Supplies LogoutUserUseCase by passing a UserRepository to AuthUseCasesModule. get() resolves the
 * repository provider and delegates to the static providesLogoutUserUseCase, which calls the
 * module and rejects a null result.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.auth.LogoutUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCasesModule_ProvidesLogoutUserUseCaseFactory implements Factory<LogoutUserUseCase> {
  private final AuthUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public AuthUseCasesModule_ProvidesLogoutUserUseCaseFactory(AuthUseCasesModule module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LogoutUserUseCase get() {
    // No instance is kept, so each call fetches the repository again and reaches the module again.
    return providesLogoutUserUseCase(module, userRepositoryProvider.get());
  }

  public static AuthUseCasesModule_ProvidesLogoutUserUseCaseFactory create(AuthUseCasesModule module, Provider<UserRepository> userRepositoryProvider) {
    return new AuthUseCasesModule_ProvidesLogoutUserUseCaseFactory(module, userRepositoryProvider);
  }

  public static LogoutUserUseCase providesLogoutUserUseCase(AuthUseCasesModule instance, UserRepository userRepository) {
    // Can be called without a factory when a UserRepository is already at hand. Throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLogoutUserUseCase(userRepository));
  }
}

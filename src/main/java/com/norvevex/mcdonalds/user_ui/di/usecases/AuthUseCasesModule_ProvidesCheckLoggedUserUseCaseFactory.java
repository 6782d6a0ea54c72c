/*
 * Supplies CheckLoggedUserUseCase by passing an AuthRepository to
 * AuthUseCasesModule.providesCheckLoggedUserUseCase. get() resolves the repository provider on
 * every call and delegates to the static method of the same name, which also checks the result.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;
import com.norvevex.mcdonalds.user_usecases.auth.CheckLoggedUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCasesModule_ProvidesCheckLoggedUserUseCaseFactory implements Factory<CheckLoggedUserUseCase> {
  private final AuthUseCasesModule module;

  /**
   * The provider is stored unresolved, so building the factory builds no repository.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  public AuthUseCasesModule_ProvidesCheckLoggedUserUseCaseFactory(AuthUseCasesModule module, Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CheckLoggedUserUseCase get() {
    // Nothing is stored between calls, so each get() runs the module method again.
    return providesCheckLoggedUserUseCase(module, authRepositoryProvider.get());
  }

  public static AuthUseCasesModule_ProvidesCheckLoggedUserUseCaseFactory create(AuthUseCasesModule module, Provider<AuthRepository> authRepositoryProvider) {
    return new AuthUseCasesModule_ProvidesCheckLoggedUserUseCaseFactory(module, authRepositoryProvider);
  }

  public static CheckLoggedUserUseCase providesCheckLoggedUserUseCase(AuthUseCasesModule instance, AuthRepository authRepository) {
    // A null return from the module turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckLoggedUserUseCase(authRepository));
  }
}

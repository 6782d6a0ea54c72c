/*
 * Supplies SaveCustomerTokenUseCase by passing an AuthRepository to AuthUseCasesModule. The
 * constructor or create() stores the module and the repository provider. get() resolves the
 * provider and delegates to the static provideSaveCustomerTokenUseCase.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;
import com.norvevex.mcdonalds.user_usecases.auth.SaveCustomerTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCasesModule_ProvideSaveCustomerTokenUseCaseFactory implements Factory<SaveCustomerTokenUseCase> {
  private final AuthUseCasesModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  public AuthUseCasesModule_ProvideSaveCustomerTokenUseCaseFactory(AuthUseCasesModule module, Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SaveCustomerTokenUseCase get() {
    // The repository provider is asked on each call, and the module method also runs each time.
    return provideSaveCustomerTokenUseCase(module, authRepositoryProvider.get());
  }

  public static AuthUseCasesModule_ProvideSaveCustomerTokenUseCaseFactory create(AuthUseCasesModule module, Provider<AuthRepository> authRepositoryProvider) {
    return new AuthUseCasesModule_ProvideSaveCustomerTokenUseCaseFactory(module, authRepositoryProvider);
  }

  public static SaveCustomerTokenUseCase provideSaveCustomerTokenUseCase(AuthUseCasesModule instance, AuthRepository authRepository) {
    // Throws NullPointerException when the module returns null, rather than returning a null use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveCustomerTokenUseCase(authRepository));
  }
}

/*
 * Supplies RetrieveAndSaveClientToken instances by asking AuthUseCasesModule to build one from an
 * AuthRepository. Each get() call pulls the repository from the held provider and hands it to the
 * static provide method, which calls the module and rejects a null result.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCasesModule_ProvideClientAuthenticationUseCaseFactory implements Factory<RetrieveAndSaveClientToken> {
  private final AuthUseCasesModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  public AuthUseCasesModule_ProvideClientAuthenticationUseCaseFactory(AuthUseCasesModule module, Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RetrieveAndSaveClientToken get() {
    // Nothing is cached here, so every call reaches the module again.
    return provideClientAuthenticationUseCase(module, authRepositoryProvider.get());
  }

  public static AuthUseCasesModule_ProvideClientAuthenticationUseCaseFactory create(AuthUseCasesModule module, Provider<AuthRepository> authRepositoryProvider) {
    return new AuthUseCasesModule_ProvideClientAuthenticationUseCaseFactory(module, authRepositoryProvider);
  }

  public static RetrieveAndSaveClientToken provideClientAuthenticationUseCase(AuthUseCasesModule instance, AuthRepository authRepository) {
    // Throws NullPointerException if the module method returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideClientAuthenticationUseCase(authRepository));
  }
}

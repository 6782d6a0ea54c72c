/*
 * Supplies RetrieveTokensUseCase by passing an AuthRepository to AuthUseCasesModule. get()
 * resolves the repository provider each time and delegates to the static
 * provideRetrieveTokensUseCase, which calls the module and rejects null.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveTokensUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCasesModule_ProvideRetrieveTokensUseCaseFactory implements Factory<RetrieveTokensUseCase> {
  private final AuthUseCasesModule module;

  /**
   * Holds an AuthRepository provider whose value becomes the module method's only argument.
   */
  private final Provider<AuthRepository> databaseRepositoryProvider;

  public AuthUseCasesModule_ProvideRetrieveTokensUseCaseFactory(AuthUseCasesModule module, Provider<AuthRepository> databaseRepositoryProvider) {
    this.module = module;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public RetrieveTokensUseCase get() {
    // The provider is resolved on every call, and nothing is cached here.
    return provideRetrieveTokensUseCase(module, databaseRepositoryProvider.get());
  }

  public static AuthUseCasesModule_ProvideRetrieveTokensUseCaseFactory create(AuthUseCasesModule module, Provider<AuthRepository> databaseRepositoryProvider) {
    return new AuthUseCasesModule_ProvideRetrieveTokensUseCaseFactory(module, databaseRepositoryProvider);
  }

  public static RetrieveTokensUseCase provideRetrieveTokensUseCase(AuthUseCasesModule instance, AuthRepository databaseRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveTokensUseCase(databaseRepository));
  }
}

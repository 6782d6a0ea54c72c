/*
 * Supplies a RetrieveAndSaveClientToken use case from AuthUseCasesModule, using an AuthRepository
 * fetched from its provider on each get(). The factory holds no state beyond the module and that
 * provider, so repeated get() calls each invoke the module method again.
 */
package com.norvevex.mcdonalds.user_ui.di.data.usecases;

import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthUseCasesModule_ProvideClientAuthenticationUseCaseFactory implements Factory<RetrieveAndSaveClientToken> {
  private final AuthUseCasesModule module;

  // Resolved lazily, so the repository is only created when the use case is first requested.
  private final Provider<AuthRepository> authRepositoryProvider;

  public AuthUseCasesModule_ProvideClientAuthenticationUseCaseFactory(AuthUseCasesModule module,
      Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RetrieveAndSaveClientToken get() {
    // Delegates to the static helper, which is also callable directly with an already-resolved
    // repository.
    return provideClientAuthenticationUseCase(module, authRepositoryProvider.get());
  }

  public static AuthUseCasesModule_ProvideClientAuthenticationUseCaseFactory create(
      AuthUseCasesModule module, Provider<AuthRepository> authRepositoryProvider) {
    return new AuthUseCasesModule_ProvideClientAuthenticationUseCaseFactory(module, authRepositoryProvider);
  }

  public static RetrieveAndSaveClientToken provideClientAuthenticationUseCase(
      AuthUseCasesModule instance, AuthRepository authRepository) {
    // Throws NullPointerException if the module returns null, instead of handing null to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideClientAuthenticationUseCase(authRepository));
  }
}

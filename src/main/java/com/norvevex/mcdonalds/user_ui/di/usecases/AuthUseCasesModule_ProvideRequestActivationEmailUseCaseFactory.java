/*
 * Supplies RequestActivationEmailUseCase by handing a UserRepository to AuthUseCasesModule. get()
 * resolves the repository provider on each call and passes the value to the static
 * provideRequestActivationEmailUseCase, which forwards it to the module.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.auth.RequestActivationEmailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCasesModule_ProvideRequestActivationEmailUseCaseFactory implements Factory<RequestActivationEmailUseCase> {
  private final AuthUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public AuthUseCasesModule_ProvideRequestActivationEmailUseCaseFactory(AuthUseCasesModule module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RequestActivationEmailUseCase get() {
    // The repository is fetched anew on every call, and the provider decides whether it is the
    // same object each time.
    return provideRequestActivationEmailUseCase(module, userRepositoryProvider.get());
  }

  public static AuthUseCasesModule_ProvideRequestActivationEmailUseCaseFactory create(AuthUseCasesModule module, Provider<UserRepository> userRepositoryProvider) {
    return new AuthUseCasesModule_ProvideRequestActivationEmailUseCaseFactory(module, userRepositoryProvider);
  }

  public static RequestActivationEmailUseCase provideRequestActivationEmailUseCase(AuthUseCasesModule instance, UserRepository userRepository) {
    // A null from the module ends in a NullPointerException from checkNotNullFromProvides rather
    // than a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestActivationEmailUseCase(userRepository));
  }
}

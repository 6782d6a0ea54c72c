/*
 * Supplies a RequestActivationEmailUseCase from AuthUseCasesModule, passing it a UserRepository
 * obtained from its provider on each get(). The static helper performs the module call and the
 * non-null check, so it can be used directly when the repository is already in hand.
 */
package com.norvevex.mcdonalds.user_ui.di.data.usecases;

import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.auth.RequestActivationEmailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthUseCasesModule_ProvideRequestActivationEmailUseCaseFactory implements Factory<RequestActivationEmailUseCase> {
  private final AuthUseCasesModule module;

  // Resolved only when get() is called, not when the factory is built.
  private final Provider<UserRepository> userRepositoryProvider;

  public AuthUseCasesModule_ProvideRequestActivationEmailUseCaseFactory(AuthUseCasesModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RequestActivationEmailUseCase get() {
    // The repository is fetched anew for each call; whether it is the same instance depends on
    // that provider.
    return provideRequestActivationEmailUseCase(module, userRepositoryProvider.get());
  }

  public static AuthUseCasesModule_ProvideRequestActivationEmailUseCaseFactory create(
      AuthUseCasesModule module, Provider<UserRepository> userRepositoryProvider) {
    return new AuthUseCasesModule_ProvideRequestActivationEmailUseCaseFactory(module, userRepositoryProvider);
  }

  public static RequestActivationEmailUseCase provideRequestActivationEmailUseCase(
      AuthUseCasesModule instance, UserRepository userRepository) {
    // A null result from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestActivationEmailUseCase(userRepository));
  }
}

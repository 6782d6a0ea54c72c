/*
 * Supplies a ResetPasswordUseCase from AuthUseCasesModule, passing it the UserRepository obtained
 * from its provider whenever get() runs. The result is null-checked in the static helper, which is
 * shared by get() and any direct caller. No state changes after construction.
 */
package com.norvevex.mcdonalds.user_ui.di.data.usecases;

import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.auth.ResetPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthUseCasesModule_ProvidesResetPasswordUseCaseFactory implements Factory<ResetPasswordUseCase> {
  private final AuthUseCasesModule module;

  // Only read inside get(), so the repository is not created until a reset-password use case is
  // requested.
  private final Provider<UserRepository> userRepositoryProvider;

  public AuthUseCasesModule_ProvidesResetPasswordUseCaseFactory(AuthUseCasesModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Fetches the repository and builds the use case in one step on every call.
    return providesResetPasswordUseCase(module, userRepositoryProvider.get());
  }

  public static AuthUseCasesModule_ProvidesResetPasswordUseCaseFactory create(
      AuthUseCasesModule module, Provider<UserRepository> userRepositoryProvider) {
    return new AuthUseCasesModule_ProvidesResetPasswordUseCaseFactory(module, userRepositoryProvider);
  }

  public static ResetPasswordUseCase providesResetPasswordUseCase(AuthUseCasesModule instance,
      UserRepository userRepository) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesResetPasswordUseCase(userRepository));
  }
}

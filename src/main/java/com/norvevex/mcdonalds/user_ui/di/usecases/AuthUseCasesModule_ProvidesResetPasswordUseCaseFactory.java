/*
 * Supplies ResetPasswordUseCase instances to Dagger by delegating to
 * AuthUseCasesModule.providesResetPasswordUseCase. The factory holds the module and a
 * UserRepository provider. Each get() pulls a repository from that provider and hands both to the
 * static helper, which rejects a null result.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.auth.ResetPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCasesModule_ProvidesResetPasswordUseCaseFactory implements Factory<ResetPasswordUseCase> {
  private final AuthUseCasesModule module;

  /**
   * The repository is requested only when get() runs, not when the factory is built.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public AuthUseCasesModule_ProvidesResetPasswordUseCaseFactory(AuthUseCasesModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    return providesResetPasswordUseCase(module, userRepositoryProvider.get());
  }

  public static AuthUseCasesModule_ProvidesResetPasswordUseCaseFactory create(
      AuthUseCasesModule module, Provider<UserRepository> userRepositoryProvider) {
    return new AuthUseCasesModule_ProvidesResetPasswordUseCaseFactory(module, userRepositoryProvider);
  }

  /**
   * Static, so code that already has a module and a repository can build the use case without a
   * factory. Throws NullPointerException if the module method returns null and otherwise returns
   * its value unchanged.
   */
  public static ResetPasswordUseCase providesResetPasswordUseCase(AuthUseCasesModule instance,
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesResetPasswordUseCase(userRepository));
  }
}

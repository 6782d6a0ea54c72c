/*
 * Supplies GetUserFlowUseCase to Dagger by calling UserUseCasesModule.provideGetUserFlowUseCase
 * with a UserRepository taken from an injected provider. Construction only stores the module and
 * the provider, and the repository is requested at each get().
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.user.GetUserFlowUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvideGetUserFlowUseCaseFactory implements Factory<GetUserFlowUseCase> {
  private final UserUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserUseCasesModule_ProvideGetUserFlowUseCaseFactory(UserUseCasesModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call repeats the lookup and the module call, since the factory stores no result.
   */
  @Override
  public GetUserFlowUseCase get() {
    return provideGetUserFlowUseCase(module, userRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvideGetUserFlowUseCaseFactory create(UserUseCasesModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserUseCasesModule_ProvideGetUserFlowUseCaseFactory(module, userRepositoryProvider);
  }

  /**
   * Usable without a factory instance. A null from the module method ends in NullPointerException
   * instead of being returned.
   */
  public static GetUserFlowUseCase provideGetUserFlowUseCase(UserUseCasesModule instance,
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserFlowUseCase(userRepository));
  }
}

/*
 * Supplies a GetUserFlowUseCase by passing a UserRepository, resolved at each get(), to
 * UserUseCasesModule.provideGetUserFlowUseCase. It follows the same lazy pattern as the auth
 * factories: dependencies are fetched only on get(), the module builds the object, and a null
 * result is rejected.
 */
package com.norvevex.mcdonalds.user_ui.di.data.usecases;

import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.user.GetUserFlowUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserUseCasesModule_ProvideGetUserFlowUseCaseFactory implements Factory<GetUserFlowUseCase> {
  private final UserUseCasesModule module;

  // Resolved when get() runs rather than at construction.
  private final Provider<UserRepository> userRepositoryProvider;

  public UserUseCasesModule_ProvideGetUserFlowUseCaseFactory(UserUseCasesModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserFlowUseCase get() {
    // Each call goes through the module again; this factory does not cache the use case.
    return provideGetUserFlowUseCase(module, userRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvideGetUserFlowUseCaseFactory create(
      UserUseCasesModule module, Provider<UserRepository> userRepositoryProvider) {
    return new UserUseCasesModule_ProvideGetUserFlowUseCaseFactory(module, userRepositoryProvider);
  }

  public static GetUserFlowUseCase provideGetUserFlowUseCase(UserUseCasesModule instance,
      UserRepository userRepository) {
    // Throws NullPointerException if the module returns null, so callers always receive a use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserFlowUseCase(userRepository));
  }
}

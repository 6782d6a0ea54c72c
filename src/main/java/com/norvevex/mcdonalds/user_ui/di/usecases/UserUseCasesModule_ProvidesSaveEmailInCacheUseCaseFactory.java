/*
 * Supplies SaveEmailInCacheUseCase by passing a UserRepository to UserUseCasesModule. get()
 * resolves the repository provider and delegates to the static providesSaveEmailInCacheUseCase,
 * which calls the module and rejects a null result.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.user.SaveEmailInCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesSaveEmailInCacheUseCaseFactory implements Factory<SaveEmailInCacheUseCase> {
  private final UserUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserUseCasesModule_ProvidesSaveEmailInCacheUseCaseFactory(UserUseCasesModule module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SaveEmailInCacheUseCase get() {
    // On every call the repository is resolved again and the module builds the result again.
    return providesSaveEmailInCacheUseCase(module, userRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvidesSaveEmailInCacheUseCaseFactory create(UserUseCasesModule module, Provider<UserRepository> userRepositoryProvider) {
    return new UserUseCasesModule_ProvidesSaveEmailInCacheUseCaseFactory(module, userRepositoryProvider);
  }

  public static SaveEmailInCacheUseCase providesSaveEmailInCacheUseCase(UserUseCasesModule instance, UserRepository userRepository) {
    // A null from the module surfaces as a NullPointerException, never as a null return.
    return Preconditions.checkNotNullFromProvides(instance.providesSaveEmailInCacheUseCase(userRepository));
  }
}

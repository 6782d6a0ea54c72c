/*
 * Supplies a SaveEmailInCacheUseCase built by the module from one UserRepository taken from its
 * provider. get() resolves the provider only when it is called and passes the repository to the
 * static helper, which rejects a null result. Nothing is cached, so each get() asks the provider
 * and the module again.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.torravio.data.identity_manager.repository.UserRepository;
import com.torravio.usecases.user.SaveEmailInCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesSaveEmailInCacheUseCaseFactory
    implements Factory<SaveEmailInCacheUseCase> {
  private final UserUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserUseCasesModule_ProvidesSaveEmailInCacheUseCaseFactory(UserUseCasesModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SaveEmailInCacheUseCase get() {
    return providesSaveEmailInCacheUseCase(module, userRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvidesSaveEmailInCacheUseCaseFactory create(
      UserUseCasesModule module, Provider<UserRepository> userRepositoryProvider) {
    return new UserUseCasesModule_ProvidesSaveEmailInCacheUseCaseFactory(module, userRepositoryProvider);
  }

  public static SaveEmailInCacheUseCase providesSaveEmailInCacheUseCase(UserUseCasesModule instance,
      UserRepository userRepository) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesSaveEmailInCacheUseCase(userRepository));
  }
}

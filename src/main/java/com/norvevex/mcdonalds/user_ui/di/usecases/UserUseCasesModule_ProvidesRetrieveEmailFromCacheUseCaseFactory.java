/*
 * Supplies RetrieveEmailFromCacheUseCase by passing a UserRepository to UserUseCasesModule. get()
 * resolves the repository provider on each call and delegates to the static
 * providesRetrieveEmailFromCacheUseCase, which calls the module and rejects a null result.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveEmailFromCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesRetrieveEmailFromCacheUseCaseFactory implements Factory<RetrieveEmailFromCacheUseCase> {
  private final UserUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only providers are stored, so no repository is built at construction.
   */
  public UserUseCasesModule_ProvidesRetrieveEmailFromCacheUseCaseFactory(UserUseCasesModule module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RetrieveEmailFromCacheUseCase get() {
    // No instance is kept, so each call resolves the repository and runs the module method again.
    return providesRetrieveEmailFromCacheUseCase(module, userRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvidesRetrieveEmailFromCacheUseCaseFactory create(UserUseCasesModule module, Provider<UserRepository> userRepositoryProvider) {
    return new UserUseCasesModule_ProvidesRetrieveEmailFromCacheUseCaseFactory(module, userRepositoryProvider);
  }

  public static RetrieveEmailFromCacheUseCase providesRetrieveEmailFromCacheUseCase(UserUseCasesModule instance, UserRepository userRepository) {
    // Throws NullPointerException instead of returning null when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveEmailFromCacheUseCase(userRepository));
  }
}

/*
 * Builds RetrieveUserFiscalDataUseCase through UserUseCasesModule from a UserRepository and an
 * AuthRepository. get() resolves both providers and passes the values to the static
 * providesRetrieveUserFiscalDataUseCase, which calls the module and rejects a null result. Nothing
 * is cached between calls.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserFiscalDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesRetrieveUserFiscalDataUseCaseFactory implements Factory<RetrieveUserFiscalDataUseCase> {
  private final UserUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holds an AuthRepository provider whose value goes to the module as the second argument, named
   * databaseRepository.
   */
  private final Provider<AuthRepository> databaseRepositoryProvider;

  public UserUseCasesModule_ProvidesRetrieveUserFiscalDataUseCaseFactory(UserUseCasesModule module, Provider<UserRepository> userRepositoryProvider, Provider<AuthRepository> databaseRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public RetrieveUserFiscalDataUseCase get() {
    // The user repository is resolved first, then the AuthRepository, matching the module's
    // parameter order. Each is resolved once per call.
    return providesRetrieveUserFiscalDataUseCase(module, userRepositoryProvider.get(), databaseRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvidesRetrieveUserFiscalDataUseCaseFactory create(UserUseCasesModule module, Provider<UserRepository> userRepositoryProvider, Provider<AuthRepository> databaseRepositoryProvider) {
    return new UserUseCasesModule_ProvidesRetrieveUserFiscalDataUseCaseFactory(module, userRepositoryProvider, databaseRepositoryProvider);
  }

  public static RetrieveUserFiscalDataUseCase providesRetrieveUserFiscalDataUseCase(UserUseCasesModule instance, UserRepository userRepository, AuthRepository databaseRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never get a null use case.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveUserFiscalDataUseCase(userRepository, databaseRepository));
  }
}

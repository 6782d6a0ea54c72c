/*
 * Builds SaveUserFiscalDataUseCase through UserUseCasesModule from a UserRepository and an
 * AuthRepository, the same two inputs the retrieve-fiscal-data factory takes. get() resolves both
 * providers and passes the values to the static providesSaveUserFiscalDataUseCase, which calls the
 * module and rejects a null result.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.user.SaveUserFiscalDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesSaveUserFiscalDataUseCaseFactory implements Factory<SaveUserFiscalDataUseCase> {
  private final UserUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> databaseRepositoryProvider;

  /**
   * Only the providers are stored, so neither repository is resolved until get().
   */
  public UserUseCasesModule_ProvidesSaveUserFiscalDataUseCaseFactory(UserUseCasesModule module, Provider<UserRepository> userRepositoryProvider, Provider<AuthRepository> databaseRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public SaveUserFiscalDataUseCase get() {
    // The user repository is resolved before the AuthRepository, matching the module method's
    // parameter order. Both are fetched again on each call.
    return providesSaveUserFiscalDataUseCase(module, userRepositoryProvider.get(), databaseRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvidesSaveUserFiscalDataUseCaseFactory create(UserUseCasesModule module, Provider<UserRepository> userRepositoryProvider, Provider<AuthRepository> databaseRepositoryProvider) {
    return new UserUseCasesModule_ProvidesSaveUserFiscalDataUseCaseFactory(module, userRepositoryProvider, databaseRepositoryProvider);
  }

  public static SaveUserFiscalDataUseCase providesSaveUserFiscalDataUseCase(UserUseCasesModule instance, UserRepository userRepository, AuthRepository databaseRepository) {
    // Throws NullPointerException when the module returns null, so no null use case leaves this
    // method.
    return Preconditions.checkNotNullFromProvides(instance.providesSaveUserFiscalDataUseCase(userRepository, databaseRepository));
  }
}

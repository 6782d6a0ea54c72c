/*
 * Supplies RetrieveAndSaveClientToken by calling DataModule's provideRetrieveAndSaveCustomerToken
 * with an AuthRepository that get() takes from its provider. The static provide method can also be
 * called directly with a module and a repository. It turns a null module result into a
 * NullPointerException.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRetrieveAndSaveCustomerTokenFactory implements Factory<RetrieveAndSaveClientToken> {
  private final DataModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  public DataModule_ProvideRetrieveAndSaveCustomerTokenFactory(DataModule module, Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RetrieveAndSaveClientToken get() {
    // The repository is resolved on every call, and no use case instance is kept between calls.
    return provideRetrieveAndSaveCustomerToken(module, authRepositoryProvider.get());
  }

  public static DataModule_ProvideRetrieveAndSaveCustomerTokenFactory create(DataModule module, Provider<AuthRepository> authRepositoryProvider) {
    return new DataModule_ProvideRetrieveAndSaveCustomerTokenFactory(module, authRepositoryProvider);
  }

  public static RetrieveAndSaveClientToken provideRetrieveAndSaveCustomerToken(DataModule instance, AuthRepository authRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveAndSaveCustomerToken(authRepository));
  }
}

/*
 * Supplies the access-token use case to Dagger by wrapping one AuthDataRepository Provider; get()
 * resolves that provider and hands the repository to newInstance, which runs the use-case
 * constructor.
 */
package com.torravio.mcdonalds.core.domain.usecase.configuration;

import com.torravio.data.identity_manager.repository.AuthDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCustomerAccessTokenMcDonaldsUseCase_Factory
    implements Factory<SaveCustomerAccessTokenMcDonaldsUseCase> {
  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  public SaveCustomerAccessTokenMcDonaldsUseCase_Factory(Provider<AuthDataRepository> authDataRepositoryProvider) {
    this.authDataRepositoryProvider = authDataRepositoryProvider;
  }

  /**
   * The provider is resolved on each call, not in the constructor, so the repository is looked up
   * only when a use case is actually requested.
   */
  @Override
  public SaveCustomerAccessTokenMcDonaldsUseCase get() {
    return newInstance(authDataRepositoryProvider.get());
  }

  public static SaveCustomerAccessTokenMcDonaldsUseCase_Factory create(
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    return new SaveCustomerAccessTokenMcDonaldsUseCase_Factory(authDataRepositoryProvider);
  }

  /** Proxies {@link SaveCustomerAccessTokenMcDonaldsUseCase#SaveCustomerAccessTokenMcDonaldsUseCase} */
  public static SaveCustomerAccessTokenMcDonaldsUseCase newInstance(AuthDataRepository authDataRepository) {
    return new SaveCustomerAccessTokenMcDonaldsUseCase(authDataRepository);
  }
}

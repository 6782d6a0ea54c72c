/*
 * Constructs SaveCustomerAccessTokenMcDonaldsUseCase for Dagger using only a ConfigRepository
 * provider. The constructor or create stores the provider, and each get call queries it once, so
 * every request gives a separate use case. newInstance serves callers that already have the
 * repository.
 */
package com.torravio.mcdonalds.domain.usecase.configuration;

import com.torravio.mcdonalds.domain.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCustomerAccessTokenMcDonaldsUseCase_Factory
    implements Factory<SaveCustomerAccessTokenMcDonaldsUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public SaveCustomerAccessTokenMcDonaldsUseCase_Factory(
      Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public SaveCustomerAccessTokenMcDonaldsUseCase get() {
    return new SaveCustomerAccessTokenMcDonaldsUseCase(configRepositoryProvider.get());
  }

  public static SaveCustomerAccessTokenMcDonaldsUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new SaveCustomerAccessTokenMcDonaldsUseCase_Factory(configRepositoryProvider);
  }

  /**
   * This makes the same constructor call as get but takes the repository directly instead of
   * through a provider, so no lookup happens.
   */
  public static SaveCustomerAccessTokenMcDonaldsUseCase newInstance(
      ConfigRepository configRepository) {
    return new SaveCustomerAccessTokenMcDonaldsUseCase(configRepository);
  }
}

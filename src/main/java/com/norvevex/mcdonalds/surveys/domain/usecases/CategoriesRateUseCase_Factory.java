/*
 * Builds CategoriesRateUseCase objects for Dagger from a CloudRepository held behind a Provider.
 * create only stores the provider, get resolves it on every call, and newInstance is the single
 * place where the use case constructor runs, so a new use case is returned each time.
 */
package com.norvevex.mcdonalds.surveys.domain.usecases;

import com.torravio.mcdonalds.core.repository.CloudRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesRateUseCase_Factory implements Factory<CategoriesRateUseCase> {
  private final Provider<CloudRepository> cloudRepositoryProvider;

  public CategoriesRateUseCase_Factory(Provider<CloudRepository> cloudRepositoryProvider) {
    this.cloudRepositoryProvider = cloudRepositoryProvider;
  }

  @Override
  public CategoriesRateUseCase get() {
    // The provider is asked again on every call, so whether repositories are shared depends on how
    // CloudRepository is bound.
    return newInstance(cloudRepositoryProvider.get());
  }

  public static CategoriesRateUseCase_Factory create(
      Provider<CloudRepository> cloudRepositoryProvider) {
    return new CategoriesRateUseCase_Factory(cloudRepositoryProvider);
  }

  public static CategoriesRateUseCase newInstance(CloudRepository cloudRepository) {
    return new CategoriesRateUseCase(cloudRepository);
  }
}

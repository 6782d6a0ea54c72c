/*
 * Creates GetLoyaltyProductsFlowUseCase objects by handing a CatalogRepository to
 * DeliveryUseCasesModule. The module and the provider are set at construction. get resolves the
 * repository and calls the static helper, which adds the non-null check.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.catalog_data.CatalogRepository;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetLoyaltyProductsFlowUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvideGetLoyaltyProductsFlowUseCaseFactory implements Factory<GetLoyaltyProductsFlowUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Queried on every get; the factory keeps no repository of its own.
   */
  private final Provider<CatalogRepository> repositoryProvider;

  public DeliveryUseCasesModule_ProvideGetLoyaltyProductsFlowUseCaseFactory(DeliveryUseCasesModule module, Provider<CatalogRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLoyaltyProductsFlowUseCase get() {
    return provideGetLoyaltyProductsFlowUseCase(module, repositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvideGetLoyaltyProductsFlowUseCaseFactory create(DeliveryUseCasesModule module, Provider<CatalogRepository> repositoryProvider) {
    return new DeliveryUseCasesModule_ProvideGetLoyaltyProductsFlowUseCaseFactory(module, repositoryProvider);
  }

  public static GetLoyaltyProductsFlowUseCase provideGetLoyaltyProductsFlowUseCase(DeliveryUseCasesModule instance, CatalogRepository repository) {
    // A null from the module turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLoyaltyProductsFlowUseCase(repository));
  }
}

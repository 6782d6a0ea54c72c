/*
 * Creates EmitLoyaltyProductUseCase objects by resolving a CatalogRepository and passing it to
 * DeliveryUseCasesModule. Construction only stores references. get performs the lookup and the
 * module call, and the static helper guards against a null result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.catalog_data.CatalogRepository;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.EmitLoyaltyProductUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvideEmitLoyaltyProductUseCaseFactory implements Factory<EmitLoyaltyProductUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Supplies the CatalogRepository that the module receives as its only argument.
   */
  private final Provider<CatalogRepository> repositoryProvider;

  public DeliveryUseCasesModule_ProvideEmitLoyaltyProductUseCaseFactory(DeliveryUseCasesModule module, Provider<CatalogRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmitLoyaltyProductUseCase get() {
    return provideEmitLoyaltyProductUseCase(module, repositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvideEmitLoyaltyProductUseCaseFactory create(DeliveryUseCasesModule module, Provider<CatalogRepository> repositoryProvider) {
    return new DeliveryUseCasesModule_ProvideEmitLoyaltyProductUseCaseFactory(module, repositoryProvider);
  }

  public static EmitLoyaltyProductUseCase provideEmitLoyaltyProductUseCase(DeliveryUseCasesModule instance, CatalogRepository repository) {
    // A module method returning null causes a NullPointerException here rather than a null use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.provideEmitLoyaltyProductUseCase(repository));
  }
}

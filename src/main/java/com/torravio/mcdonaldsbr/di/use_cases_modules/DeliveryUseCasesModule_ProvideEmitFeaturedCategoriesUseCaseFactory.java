/*
 * Provides EmitFeaturedCategoriesUseCase by feeding a CatalogRepository into
 * DeliveryUseCasesModule.provideEmitFeaturedCategoriesUseCase. The module and the provider are
 * fixed at construction. get looks up the repository on each call, and the static path checks the
 * module's result for null.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.catalog_data.CatalogRepository;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.EmitFeaturedCategoriesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvideEmitFeaturedCategoriesUseCaseFactory implements Factory<EmitFeaturedCategoriesUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  public DeliveryUseCasesModule_ProvideEmitFeaturedCategoriesUseCaseFactory(DeliveryUseCasesModule module, Provider<CatalogRepository> catalogRepositoryProvider) {
    this.module = module;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public EmitFeaturedCategoriesUseCase get() {
    // Any exception from the provider or the module propagates unchanged to the caller of get.
    return provideEmitFeaturedCategoriesUseCase(module, catalogRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvideEmitFeaturedCategoriesUseCaseFactory create(DeliveryUseCasesModule module, Provider<CatalogRepository> catalogRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvideEmitFeaturedCategoriesUseCaseFactory(module, catalogRepositoryProvider);
  }

  public static EmitFeaturedCategoriesUseCase provideEmitFeaturedCategoriesUseCase(DeliveryUseCasesModule instance, CatalogRepository catalogRepository) {
    // Usable without a factory instance when the module and the repository are already at hand.
    return Preconditions.checkNotNullFromProvides(instance.provideEmitFeaturedCategoriesUseCase(catalogRepository));
  }
}

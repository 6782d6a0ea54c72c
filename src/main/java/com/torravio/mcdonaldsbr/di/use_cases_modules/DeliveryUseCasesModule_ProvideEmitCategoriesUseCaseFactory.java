/*
 * Yields EmitCategoriesUseCase objects by asking DeliveryUseCasesModule to build one around a
 * CatalogRepository. get obtains the repository from the stored provider. It then hands the
 * repository and the module to the static method that enforces a non-null result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.catalog_data.CatalogRepository;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.EmitCategoriesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvideEmitCategoriesUseCaseFactory implements Factory<EmitCategoriesUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Resolved lazily inside get, so this factory can be created before any CatalogRepository is
   * available.
   */
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  public DeliveryUseCasesModule_ProvideEmitCategoriesUseCaseFactory(DeliveryUseCasesModule module, Provider<CatalogRepository> catalogRepositoryProvider) {
    this.module = module;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public EmitCategoriesUseCase get() {
    return provideEmitCategoriesUseCase(module, catalogRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvideEmitCategoriesUseCaseFactory create(DeliveryUseCasesModule module, Provider<CatalogRepository> catalogRepositoryProvider) {
    // Equivalent to calling the constructor; the arguments are stored as given.
    return new DeliveryUseCasesModule_ProvideEmitCategoriesUseCaseFactory(module, catalogRepositoryProvider);
  }

  public static EmitCategoriesUseCase provideEmitCategoriesUseCase(DeliveryUseCasesModule instance, CatalogRepository catalogRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmitCategoriesUseCase(catalogRepository));
  }
}

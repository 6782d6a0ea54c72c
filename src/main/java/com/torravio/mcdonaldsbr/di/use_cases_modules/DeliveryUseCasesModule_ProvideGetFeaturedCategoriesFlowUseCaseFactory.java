/*
 * Produces GetFeaturedCategoriesFlowUseCase from a CatalogRepository through
 * DeliveryUseCasesModule. get resolves the repository on demand and routes it through the static
 * helper, which throws a NullPointerException if the module yields null.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.catalog_data.CatalogRepository;
import com.norvevex.mcdonalds.home_usecases.GetFeaturedCategoriesFlowUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvideGetFeaturedCategoriesFlowUseCaseFactory implements Factory<GetFeaturedCategoriesFlowUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Stored without being called, so constructing the factory triggers no repository creation.
   */
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  public DeliveryUseCasesModule_ProvideGetFeaturedCategoriesFlowUseCaseFactory(DeliveryUseCasesModule module, Provider<CatalogRepository> catalogRepositoryProvider) {
    this.module = module;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public GetFeaturedCategoriesFlowUseCase get() {
    return provideGetFeaturedCategoriesFlowUseCase(module, catalogRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvideGetFeaturedCategoriesFlowUseCaseFactory create(DeliveryUseCasesModule module, Provider<CatalogRepository> catalogRepositoryProvider) {
    // Wraps the constructor, taking the same arguments in the same order.
    return new DeliveryUseCasesModule_ProvideGetFeaturedCategoriesFlowUseCaseFactory(module, catalogRepositoryProvider);
  }

  public static GetFeaturedCategoriesFlowUseCase provideGetFeaturedCategoriesFlowUseCase(DeliveryUseCasesModule instance, CatalogRepository catalogRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetFeaturedCategoriesFlowUseCase(catalogRepository));
  }
}

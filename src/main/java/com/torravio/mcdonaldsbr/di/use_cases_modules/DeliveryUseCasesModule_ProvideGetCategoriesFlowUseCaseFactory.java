/*
 * Assembles a GetCategoriesFlowUseCase through DeliveryUseCasesModule from two sources, a
 * CatalogRepository and a HomeRepository. The factory stores the module and both providers. Each
 * get resolves the catalog repository first, then the home repository. The static helper then
 * calls the module and throws on a null result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.catalog_data.CatalogRepository;
import com.norvevex.mcdonalds.home_usecases.GetCategoriesFlowUseCase;
import com.norvevex.mcdonals.home_data.cache.home.repository.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvideGetCategoriesFlowUseCaseFactory implements Factory<GetCategoriesFlowUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  /**
   * Paired with the catalog provider; the module method takes the catalog repository first and
   * this one second, matching the argument order in get.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  public DeliveryUseCasesModule_ProvideGetCategoriesFlowUseCaseFactory(DeliveryUseCasesModule module, Provider<CatalogRepository> catalogRepositoryProvider, Provider<HomeRepository> homeRepositoryProvider) {
    this.module = module;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetCategoriesFlowUseCase get() {
    // If the catalog provider throws, the home provider is never queried, since arguments are
    // evaluated left to right.
    return provideGetCategoriesFlowUseCase(module, catalogRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvideGetCategoriesFlowUseCaseFactory create(DeliveryUseCasesModule module, Provider<CatalogRepository> catalogRepositoryProvider, Provider<HomeRepository> homeRepositoryProvider) {
    // The providers must be passed in constructor order, catalog first and home second.
    return new DeliveryUseCasesModule_ProvideGetCategoriesFlowUseCaseFactory(module, catalogRepositoryProvider, homeRepositoryProvider);
  }

  public static GetCategoriesFlowUseCase provideGetCategoriesFlowUseCase(DeliveryUseCasesModule instance, CatalogRepository catalogRepository, HomeRepository homeRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCategoriesFlowUseCase(catalogRepository, homeRepository));
  }
}

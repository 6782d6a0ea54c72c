/*
 * Supplies GetRecommendedProductsUseCase. get() fetches a CatalogRepository and a
 * ConfigurationRepository from their providers and passes them through the static provides method
 * to DeliveryUseCasesModule, whose result is checked for null.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.catalog_data.CatalogRepository;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetRecommendedProductsUseCase;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetRecommendedProductsUseCaseFactory implements Factory<GetRecommendedProductsUseCase> {
  /**
   * The module whose providesGetRecommendedProductsUseCase builds the result; it is stored
   * unchecked, so a null module fails with NullPointerException at get().
   */
  private final DeliveryUseCasesModule module;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Saves the providers without resolving them, so construction creates no repository.
   */
  public DeliveryUseCasesModule_ProvidesGetRecommendedProductsUseCaseFactory(DeliveryUseCasesModule module, Provider<CatalogRepository> catalogRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetRecommendedProductsUseCase get() {
    // On each call both providers are queried and the module method runs again; any reuse of the
    // use case has to come from a scope around this factory.
    return providesGetRecommendedProductsUseCase(module, catalogRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetRecommendedProductsUseCaseFactory create(DeliveryUseCasesModule module, Provider<CatalogRepository> catalogRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetRecommendedProductsUseCaseFactory(module, catalogRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Returns the module's object if it is non-null; otherwise checkNotNullFromProvides throws
   * NullPointerException.
   */
  public static GetRecommendedProductsUseCase providesGetRecommendedProductsUseCase(DeliveryUseCasesModule instance, CatalogRepository catalogRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetRecommendedProductsUseCase(catalogRepository, configurationRepository));
  }
}

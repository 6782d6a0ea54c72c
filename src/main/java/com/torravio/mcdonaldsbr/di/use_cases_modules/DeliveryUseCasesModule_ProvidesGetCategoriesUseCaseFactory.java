/*
 * Creates a GetCategoriesUseCase from an EcommerceUserStateRepository, a CatalogRepository and a
 * ConfigurationRepository. The three providers are kept as fields and asked for their values only
 * inside get(). get() hands the values to the static providesGetCategoriesUseCase in user-state,
 * catalog, configuration order. The static method calls the module and rejects a null result, and
 * code that already has all three repositories can call it directly.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.catalog_data.CatalogRepository;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetCategoriesUseCase;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetCategoriesUseCaseFactory implements Factory<GetCategoriesUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<EcommerceUserStateRepository> ecommerceStateRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Stores the providers as given; no dependency is resolved during construction.
   */
  public DeliveryUseCasesModule_ProvidesGetCategoriesUseCaseFactory(DeliveryUseCasesModule module, Provider<EcommerceUserStateRepository> ecommerceStateRepositoryProvider, Provider<CatalogRepository> catalogRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.ecommerceStateRepositoryProvider = ecommerceStateRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetCategoriesUseCase get() {
    // Evaluation runs left to right: user state first, then catalog, then configuration. A
    // provider that throws prevents the later ones and the module call.
    return providesGetCategoriesUseCase(module, ecommerceStateRepositoryProvider.get(), catalogRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetCategoriesUseCaseFactory create(DeliveryUseCasesModule module, Provider<EcommerceUserStateRepository> ecommerceStateRepositoryProvider, Provider<CatalogRepository> catalogRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetCategoriesUseCaseFactory(module, ecommerceStateRepositoryProvider, catalogRepositoryProvider, configurationRepositoryProvider);
  }

  public static GetCategoriesUseCase providesGetCategoriesUseCase(DeliveryUseCasesModule instance, EcommerceUserStateRepository ecommerceStateRepository, CatalogRepository catalogRepository, ConfigurationRepository configurationRepository) {
    // Throws NullPointerException if the module's providesGetCategoriesUseCase returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetCategoriesUseCase(ecommerceStateRepository, catalogRepository, configurationRepository));
  }
}

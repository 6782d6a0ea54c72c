/*
 * Supplies GetCrossSellingProductsUseCase by combining a CatalogRepository with a
 * ConfigurationRepository in DeliveryUseCasesModule. Both dependencies come from providers held
 * since construction and are resolved on every get, catalog before configuration. The static
 * helper forwards them to the module in that order and rejects a null return.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.catalog_data.CatalogRepository;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetCrossSellingProductsUseCase;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvideGetCrossSellingProductsUseCaseFactory implements Factory<GetCrossSellingProductsUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  /**
   * The second dependency; its value reaches the module as the configuration argument, after the
   * catalog repository.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public DeliveryUseCasesModule_ProvideGetCrossSellingProductsUseCaseFactory(DeliveryUseCasesModule module, Provider<CatalogRepository> catalogRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetCrossSellingProductsUseCase get() {
    // No result is cached, so any change in what either provider returns shows up in the next use
    // case built.
    return provideGetCrossSellingProductsUseCase(module, catalogRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvideGetCrossSellingProductsUseCaseFactory create(DeliveryUseCasesModule module, Provider<CatalogRepository> catalogRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvideGetCrossSellingProductsUseCaseFactory(module, catalogRepositoryProvider, configurationRepositoryProvider);
  }

  public static GetCrossSellingProductsUseCase provideGetCrossSellingProductsUseCase(DeliveryUseCasesModule instance, CatalogRepository catalogRepository, ConfigurationRepository configurationRepository) {
    // Both repositories are passed through unchanged; this method adds only the null check.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCrossSellingProductsUseCase(catalogRepository, configurationRepository));
  }
}

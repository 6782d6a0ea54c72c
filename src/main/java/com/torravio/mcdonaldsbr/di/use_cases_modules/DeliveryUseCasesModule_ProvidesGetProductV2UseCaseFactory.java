/*
 * Supplies GetProductV2UseCase. get() resolves a CatalogRepository and a ConfigurationRepository
 * and feeds them, through the static provides method, to
 * DeliveryUseCasesModule.providesGetProductV2UseCase, whose result must not be null.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.catalog_data.CatalogRepository;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetProductV2UseCase;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the same dependencies as the GetProductUseCase factory but calls a different module method
 * and yields GetProductV2UseCase.
 */
public final class DeliveryUseCasesModule_ProvidesGetProductV2UseCaseFactory implements Factory<GetProductV2UseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Stores the providers only; no repository is obtained until get().
   */
  public DeliveryUseCasesModule_ProvidesGetProductV2UseCaseFactory(DeliveryUseCasesModule module, Provider<CatalogRepository> catalogRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetProductV2UseCase get() {
    // Each call resolves both repositories again and calls the module method again.
    return providesGetProductV2UseCase(module, catalogRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Returns a new factory each time it is called.
   */
  public static DeliveryUseCasesModule_ProvidesGetProductV2UseCaseFactory create(DeliveryUseCasesModule module, Provider<CatalogRepository> catalogRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetProductV2UseCaseFactory(module, catalogRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * A null from the module surfaces as a NullPointerException instead of a null return.
   */
  public static GetProductV2UseCase providesGetProductV2UseCase(DeliveryUseCasesModule instance, CatalogRepository catalogRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetProductV2UseCase(catalogRepository, configurationRepository));
  }
}

/*
 * Supplies GetProductUseCase. get() resolves a CatalogRepository and a ConfigurationRepository and
 * passes them through the static provides method to DeliveryUseCasesModule, which must return a
 * non-null use case.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.catalog_data.CatalogRepository;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetProductUseCase;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Bound to GetProductUseCase; the V2 factory takes the same two dependencies but calls a different
 * module method.
 */
public final class DeliveryUseCasesModule_ProvidesGetProductUseCaseFactory implements Factory<GetProductUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The two provider types differ, so a call with the arguments reversed does not compile.
   */
  public DeliveryUseCasesModule_ProvidesGetProductUseCaseFactory(DeliveryUseCasesModule module, Provider<CatalogRepository> catalogRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetProductUseCase get() {
    // Resolves the catalog before the configuration on each call and keeps no results.
    return providesGetProductUseCase(module, catalogRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetProductUseCaseFactory create(DeliveryUseCasesModule module, Provider<CatalogRepository> catalogRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetProductUseCaseFactory(module, catalogRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null;
   * otherwise returns the module's object.
   */
  public static GetProductUseCase providesGetProductUseCase(DeliveryUseCasesModule instance, CatalogRepository catalogRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetProductUseCase(catalogRepository, configurationRepository));
  }
}

/*
 * Supplies CheckIfProductExistsInCatalogUseCase objects and has the largest set of dependencies in
 * this package. It passes four values to DeliveryUseCasesModule in this order: a restaurant
 * repository, a catalog repository, a configuration repository and an ecommerce user state
 * repository. The get method resolves all four from their providers on each call, while the static
 * provide method takes values that are already built. Both paths end in the same module call and
 * null check. The four types all differ, so an argument in the wrong position fails to compile
 * instead of wiring the wrong object.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.catalog_data.CatalogRepository;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.CheckIfProductExistsInCatalogUseCase;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository;
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesCheckIfProductExistsInCatalogUseCaseFactory implements Factory<CheckIfProductExistsInCatalogUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Fourth and last argument to the module method.
   */
  private final Provider<EcommerceUserStateRepository> ecommerceStateRepositoryProvider;

  /**
   * Stores the four providers without resolving any of them.
   */
  public DeliveryUseCasesModule_ProvidesCheckIfProductExistsInCatalogUseCaseFactory(DeliveryUseCasesModule module, Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider, Provider<CatalogRepository> catalogRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<EcommerceUserStateRepository> ecommerceStateRepositoryProvider) {
    this.module = module;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.ecommerceStateRepositoryProvider = ecommerceStateRepositoryProvider;
  }

  /**
   * Providers are called left to right: restaurant, catalog, configuration, then user state. If
   * one throws, the later ones are never called and the module is not reached.
   */
  @Override
  public CheckIfProductExistsInCatalogUseCase get() {
    return providesCheckIfProductExistsInCatalogUseCase(module, restaurantRepositoryProvider.get(), catalogRepositoryProvider.get(), configurationRepositoryProvider.get(), ecommerceStateRepositoryProvider.get());
  }

  /**
   * Wraps the given providers in a new factory; repeated calls produce separate factories over the
   * same providers.
   */
  public static DeliveryUseCasesModule_ProvidesCheckIfProductExistsInCatalogUseCaseFactory create(DeliveryUseCasesModule module, Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider, Provider<CatalogRepository> catalogRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<EcommerceUserStateRepository> ecommerceStateRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesCheckIfProductExistsInCatalogUseCaseFactory(module, restaurantRepositoryProvider, catalogRepositoryProvider, configurationRepositoryProvider, ecommerceStateRepositoryProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static CheckIfProductExistsInCatalogUseCase providesCheckIfProductExistsInCatalogUseCase(DeliveryUseCasesModule instance, RestaurantEcommerceRepository restaurantRepository, CatalogRepository catalogRepository, ConfigurationRepository configurationRepository, EcommerceUserStateRepository ecommerceStateRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCheckIfProductExistsInCatalogUseCase(restaurantRepository, catalogRepository, configurationRepository, ecommerceStateRepository));
  }
}

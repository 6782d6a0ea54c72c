/*
 * Supplies GetLoyaltyProductsUseCase. get() resolves a CatalogRepository, a
 * ConfigurationRepository and an EcommerceUserStateRepository. It passes them through the static
 * provides method to DeliveryUseCasesModule, whose return value is checked for null.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.catalog_data.CatalogRepository;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetLoyaltyProductsUseCase;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Usable wherever a Provider<GetLoyaltyProductsUseCase> is expected, since Dagger's Factory
 * extends Provider.
 */
public final class DeliveryUseCasesModule_ProvidesGetLoyaltyProductsUseCaseFactory implements Factory<GetLoyaltyProductsUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Comes last here, unlike the featured-category factory, where the same repository type comes
   * first; the order matches the parameters of the module method called below.
   */
  private final Provider<EcommerceUserStateRepository> ecommerceStateRepositoryProvider;

  /**
   * The three provider types are distinct, so passing them in the wrong order is a compile error.
   */
  public DeliveryUseCasesModule_ProvidesGetLoyaltyProductsUseCaseFactory(DeliveryUseCasesModule module, Provider<CatalogRepository> catalogRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<EcommerceUserStateRepository> ecommerceStateRepositoryProvider) {
    this.module = module;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.ecommerceStateRepositoryProvider = ecommerceStateRepositoryProvider;
  }

  @Override
  public GetLoyaltyProductsUseCase get() {
    // Arguments are evaluated left to right, so catalog, then configuration, then user state are
    // resolved on each call; no result is kept.
    return providesGetLoyaltyProductsUseCase(module, catalogRepositoryProvider.get(), configurationRepositoryProvider.get(), ecommerceStateRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetLoyaltyProductsUseCaseFactory create(DeliveryUseCasesModule module, Provider<CatalogRepository> catalogRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<EcommerceUserStateRepository> ecommerceStateRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetLoyaltyProductsUseCaseFactory(module, catalogRepositoryProvider, configurationRepositoryProvider, ecommerceStateRepositoryProvider);
  }

  /**
   * Returns the module's use case unchanged once checkNotNullFromProvides confirms it is not null;
   * otherwise a NullPointerException is thrown.
   */
  public static GetLoyaltyProductsUseCase providesGetLoyaltyProductsUseCase(DeliveryUseCasesModule instance, CatalogRepository catalogRepository, ConfigurationRepository configurationRepository, EcommerceUserStateRepository ecommerceStateRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetLoyaltyProductsUseCase(catalogRepository, configurationRepository, ecommerceStateRepository));
  }
}

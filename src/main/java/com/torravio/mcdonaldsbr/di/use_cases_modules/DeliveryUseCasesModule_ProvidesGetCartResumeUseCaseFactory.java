/*
 * Builds a GetCartResumeUseCase from seven dependencies: the promotions, order, catalog,
 * configuration, cart and ecommerce user state repositories plus FeatureFlags. The constructor
 * holds providers only. get() resolves each one once per call and passes them, in declaration
 * order, to the static providesGetCartResumeUseCase, which invokes the module and refuses a null
 * result. Because resolution is deferred, building this factory never touches any repository.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository;
import com.norvevex.mcdonalds.cart_usecases.GetCartResumeUseCase;
import com.norvevex.mcdonalds.catalog_data.CatalogRepository;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.core_domain.feature.FeatureFlags;
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository;
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository;
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetCartResumeUseCaseFactory implements Factory<GetCartResumeUseCase> {
  /**
   * The module whose providesGetCartResumeUseCase does the construction. It is dereferenced only
   * when the static method runs.
   */
  private final DeliveryUseCasesModule module;

  private final Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider;

  private final Provider<OrderEcommerceRepository> orderRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CartEcommerceRepository> cartEcommerceRepositoryProvider;

  private final Provider<EcommerceUserStateRepository> ecommerceStateRepositoryProvider;

  /**
   * FeatureFlags is the only dependency here that is not a repository, and it is resolved last in
   * get().
   */
  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * Takes the module and seven providers and stores them without calling any, so a provider that
   * would fail does so only inside get().
   */
  public DeliveryUseCasesModule_ProvidesGetCartResumeUseCaseFactory(DeliveryUseCasesModule module, Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider, Provider<OrderEcommerceRepository> orderRepositoryProvider, Provider<CatalogRepository> catalogRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<CartEcommerceRepository> cartEcommerceRepositoryProvider, Provider<EcommerceUserStateRepository> ecommerceStateRepositoryProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.module = module;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.cartEcommerceRepositoryProvider = cartEcommerceRepositoryProvider;
    this.ecommerceStateRepositoryProvider = ecommerceStateRepositoryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public GetCartResumeUseCase get() {
    // Left-to-right evaluation fixes the fetch order: promotions, order, catalog, configuration,
    // cart, user state, feature flags. A throw from any provider stops the rest and skips the
    // module call.
    return providesGetCartResumeUseCase(module, promotionsRepositoryProvider.get(), orderRepositoryProvider.get(), catalogRepositoryProvider.get(), configurationRepositoryProvider.get(), cartEcommerceRepositoryProvider.get(), ecommerceStateRepositoryProvider.get(), featureFlagsProvider.get());
  }

  /**
   * Takes the same parameter order as the constructor and forwards the arguments unchanged.
   */
  public static DeliveryUseCasesModule_ProvidesGetCartResumeUseCaseFactory create(DeliveryUseCasesModule module, Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider, Provider<OrderEcommerceRepository> orderRepositoryProvider, Provider<CatalogRepository> catalogRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<CartEcommerceRepository> cartEcommerceRepositoryProvider, Provider<EcommerceUserStateRepository> ecommerceStateRepositoryProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new DeliveryUseCasesModule_ProvidesGetCartResumeUseCaseFactory(module, promotionsRepositoryProvider, orderRepositoryProvider, catalogRepositoryProvider, configurationRepositoryProvider, cartEcommerceRepositoryProvider, ecommerceStateRepositoryProvider, featureFlagsProvider);
  }

  public static GetCartResumeUseCase providesGetCartResumeUseCase(DeliveryUseCasesModule instance, PromotionsEcommerceRepository promotionsRepository, OrderEcommerceRepository orderRepository, CatalogRepository catalogRepository, ConfigurationRepository configurationRepository, CartEcommerceRepository cartEcommerceRepository, EcommerceUserStateRepository ecommerceStateRepository, FeatureFlags featureFlags) {
    // Forwards the seven values to the module in the same order and throws NullPointerException if
    // the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetCartResumeUseCase(promotionsRepository, orderRepository, catalogRepository, configurationRepository, cartEcommerceRepository, ecommerceStateRepository, featureFlags));
  }
}

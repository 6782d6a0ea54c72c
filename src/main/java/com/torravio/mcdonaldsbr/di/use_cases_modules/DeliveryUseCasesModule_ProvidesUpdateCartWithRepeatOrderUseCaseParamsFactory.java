/*
 * Assembles an UpdateCartWithRepeatOrderUseCaseParams, the type nested in DeliveryUseCasesModule,
 * out of eight repositories: restaurant, user state, promotions, cart, catalog, configuration,
 * order and user. Each repository arrives through its own provider and is resolved only when get
 * runs. get passes all eight in a fixed order to the static method, which forwards them to the
 * module's providesUpdateCartWithRepeatOrderUseCaseParams and rejects a null result. The
 * repeat-order use case factory consumes this same params type.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.torravio.mcdonaldsbr.di.use_cases_modules.DeliveryUseCasesModule.UpdateCartWithRepeatOrderUseCaseParams;
import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository;
import com.norvevex.mcdonalds.catalog_data.CatalogRepository;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository;
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository;
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository;
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesUpdateCartWithRepeatOrderUseCaseParamsFactory implements Factory<UpdateCartWithRepeatOrderUseCaseParams> {
  /**
   * Module whose providesUpdateCartWithRepeatOrderUseCaseParams builds the bundle; stored without
   * a null check.
   */
  private final DeliveryUseCasesModule module;

  /**
   * The eight provider fields from here down share one pattern: held as given and queried only
   * inside get, never in the constructor.
   */
  private final Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider;

  private final Provider<EcommerceUserStateRepository> ecommerceUserStateRepositoryProvider;

  private final Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider;

  private final Provider<CartEcommerceRepository> cartRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<OrderEcommerceRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * All eight provider types differ, so passing arguments in the wrong order fails to compile
   * rather than wiring one repository into another's slot.
   */
  public DeliveryUseCasesModule_ProvidesUpdateCartWithRepeatOrderUseCaseParamsFactory(
      DeliveryUseCasesModule module,
      Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider,
      Provider<EcommerceUserStateRepository> ecommerceUserStateRepositoryProvider,
      Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider,
      Provider<CartEcommerceRepository> cartRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<OrderEcommerceRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.ecommerceUserStateRepositoryProvider = ecommerceUserStateRepositoryProvider;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateCartWithRepeatOrderUseCaseParams get() {
    // Providers are called left to right, restaurant first and user last; if, say, the catalog
    // provider throws, the configuration, order and user providers are never queried and no params
    // object is built. Nothing is cached, so two get calls query all eight providers twice.
    return providesUpdateCartWithRepeatOrderUseCaseParams(module, restaurantRepositoryProvider.get(), ecommerceUserStateRepositoryProvider.get(), promotionsRepositoryProvider.get(), cartRepositoryProvider.get(), catalogRepositoryProvider.get(), configurationRepositoryProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Same wiring as the constructor, exposed as a static method; it resolves nothing.
   */
  public static DeliveryUseCasesModule_ProvidesUpdateCartWithRepeatOrderUseCaseParamsFactory create(
      DeliveryUseCasesModule module,
      Provider<RestaurantEcommerceRepository> restaurantRepositoryProvider,
      Provider<EcommerceUserStateRepository> ecommerceUserStateRepositoryProvider,
      Provider<PromotionsEcommerceRepository> promotionsRepositoryProvider,
      Provider<CartEcommerceRepository> cartRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<OrderEcommerceRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesUpdateCartWithRepeatOrderUseCaseParamsFactory(module, restaurantRepositoryProvider, ecommerceUserStateRepositoryProvider, promotionsRepositoryProvider, cartRepositoryProvider, catalogRepositoryProvider, configurationRepositoryProvider, orderRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the eight repositories build the params directly, without any
   * providers.
   */
  public static UpdateCartWithRepeatOrderUseCaseParams providesUpdateCartWithRepeatOrderUseCaseParams(
      DeliveryUseCasesModule instance, RestaurantEcommerceRepository restaurantRepository,
      EcommerceUserStateRepository ecommerceUserStateRepository,
      PromotionsEcommerceRepository promotionsRepository, CartEcommerceRepository cartRepository,
      CatalogRepository catalogRepository, ConfigurationRepository configurationRepository,
      OrderEcommerceRepository orderRepository, UserRepository userRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // consumer of this factory never receives a null params object.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateCartWithRepeatOrderUseCaseParams(restaurantRepository, ecommerceUserStateRepository, promotionsRepository, cartRepository, catalogRepository, configurationRepository, orderRepository, userRepository));
  }
}

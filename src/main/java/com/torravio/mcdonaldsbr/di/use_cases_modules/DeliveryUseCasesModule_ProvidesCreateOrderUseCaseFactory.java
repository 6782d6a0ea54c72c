/*
 * Assembles a CreateOrderUseCase from seven repositories: cart, configuration, order, ecommerce
 * user state, user, device and latest-order restaurant. Construction only stores the module and
 * the seven providers, and no dependency is resolved until get() runs. get() pulls one instance
 * from each provider and passes them in a fixed order to the static providesCreateOrderUseCase.
 * That method calls the module and rejects a null result. create() and the constructor are
 * interchangeable ways to build the factory.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository;
import com.norvevex.mcdonalds.orders_usecases.repeat.CreateOrderUseCase;
import com.norvevex.mcdonalds.system_data.device.DeviceRepository;
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository;
import com.norvevex.mcdonalds.user_data.ecommerce.repository.LatestOrderRestaurantDbRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesCreateOrderUseCaseFactory implements Factory<CreateOrderUseCase> {
  /**
   * The module whose providesCreateOrderUseCase does the actual construction. It is not
   * null-checked here, so a null module fails only when get() first calls into it.
   */
  private final DeliveryUseCasesModule module;

  private final Provider<CartEcommerceRepository> cartRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<OrderEcommerceRepository> orderRepositoryProvider;

  private final Provider<EcommerceUserStateRepository> userStateRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * The seventh and last dependency. get() resolves it after all the others and passes it last to
   * the module.
   */
  private final Provider<LatestOrderRestaurantDbRepository> latestOrderRestaurantRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so building the factory cannot fail on a
   * dependency that is unavailable.
   */
  public DeliveryUseCasesModule_ProvidesCreateOrderUseCaseFactory(DeliveryUseCasesModule module, Provider<CartEcommerceRepository> cartRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<OrderEcommerceRepository> orderRepositoryProvider, Provider<EcommerceUserStateRepository> userStateRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<LatestOrderRestaurantDbRepository> latestOrderRestaurantRepositoryProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userStateRepositoryProvider = userStateRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.latestOrderRestaurantRepositoryProvider = latestOrderRestaurantRepositoryProvider;
  }

  @Override
  public CreateOrderUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: cart,
    // configuration, order, user state, user, device, latest-order restaurant. If one throws, the
    // later providers are not asked and the module method is not called.
    return providesCreateOrderUseCase(module, cartRepositoryProvider.get(), configurationRepositoryProvider.get(), orderRepositoryProvider.get(), userStateRepositoryProvider.get(), userRepositoryProvider.get(), deviceRepositoryProvider.get(), latestOrderRestaurantRepositoryProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same arguments in the same order.
   */
  public static DeliveryUseCasesModule_ProvidesCreateOrderUseCaseFactory create(DeliveryUseCasesModule module, Provider<CartEcommerceRepository> cartRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<OrderEcommerceRepository> orderRepositoryProvider, Provider<EcommerceUserStateRepository> userStateRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<LatestOrderRestaurantDbRepository> latestOrderRestaurantRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesCreateOrderUseCaseFactory(module, cartRepositoryProvider, configurationRepositoryProvider, orderRepositoryProvider, userStateRepositoryProvider, userRepositoryProvider, deviceRepositoryProvider, latestOrderRestaurantRepositoryProvider);
  }

  public static CreateOrderUseCase providesCreateOrderUseCase(DeliveryUseCasesModule instance, CartEcommerceRepository cartRepository, ConfigurationRepository configurationRepository, OrderEcommerceRepository orderRepository, EcommerceUserStateRepository userStateRepository, UserRepository userRepository, DeviceRepository deviceRepository, LatestOrderRestaurantDbRepository latestOrderRestaurantRepository) {
    // The module receives the seven repositories in this order. A null return raises
    // NullPointerException instead of being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesCreateOrderUseCase(cartRepository, configurationRepository, orderRepository, userStateRepository, userRepository, deviceRepository, latestOrderRestaurantRepository));
  }
}

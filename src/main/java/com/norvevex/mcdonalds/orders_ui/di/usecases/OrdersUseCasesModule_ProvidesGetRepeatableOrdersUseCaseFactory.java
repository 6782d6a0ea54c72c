/*
 * Produces GetRepeatableOrdersUseCase objects: each get() resolves an OrderEcommerceRepository and
 * a ConfigurationRepository and forwards both, in that order, to
 * OrdersUseCasesModule.providesGetRepeatableOrdersUseCase. The static create builds the factory
 * from the module and its providers, while the static providesGetRepeatableOrdersUseCase calls the
 * module method directly with instances already in hand.
 */
package com.norvevex.mcdonalds.orders_ui.di.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetRepeatableOrdersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersUseCasesModule_ProvidesGetRepeatableOrdersUseCaseFactory implements Factory<GetRepeatableOrdersUseCase> {
  private final OrdersUseCasesModule module;

  private final Provider<OrderEcommerceRepository> orderEcommerceRepositoryProvider;

  /**
   * Held as a Provider rather than an instance, so the configuration repository is obtained only
   * when get() runs.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public OrdersUseCasesModule_ProvidesGetRepeatableOrdersUseCaseFactory(
      OrdersUseCasesModule module,
      Provider<OrderEcommerceRepository> orderEcommerceRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.orderEcommerceRepositoryProvider = orderEcommerceRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetRepeatableOrdersUseCase get() {
    // The order repository is resolved before the configuration repository; if either provider
    // throws, no use case is built.
    return providesGetRepeatableOrdersUseCase(module, orderEcommerceRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static OrdersUseCasesModule_ProvidesGetRepeatableOrdersUseCaseFactory create(
      OrdersUseCasesModule module,
      Provider<OrderEcommerceRepository> orderEcommerceRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new OrdersUseCasesModule_ProvidesGetRepeatableOrdersUseCaseFactory(module, orderEcommerceRepositoryProvider, configurationRepositoryProvider);
  }

  public static GetRepeatableOrdersUseCase providesGetRepeatableOrdersUseCase(
      OrdersUseCasesModule instance, OrderEcommerceRepository orderEcommerceRepository,
      ConfigurationRepository configurationRepository) {
    // checkNotNullFromProvides rejects a null result from the module, so callers never get a null
    // use case.
    return Preconditions.checkNotNullFromProvides(instance.providesGetRepeatableOrdersUseCase(orderEcommerceRepository, configurationRepository));
  }
}

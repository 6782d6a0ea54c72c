/*
 * Supplies GetPendingOrderListUseCase. get() resolves an OrderEcommerceRepository and a
 * ConfigurationRepository, and the static provides method passes them to DeliveryUseCasesModule
 * and checks that the result is non-null.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetPendingOrderListUseCaseFactory implements Factory<GetPendingOrderListUseCase> {
  /**
   * Its providesGetPendingOrderListUseCase method builds the result; the module is stored
   * unchecked, so a null module fails at get().
   */
  private final DeliveryUseCasesModule module;

  private final Provider<OrderEcommerceRepository> orderRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The provider types differ, so swapped arguments fail to compile.
   */
  public DeliveryUseCasesModule_ProvidesGetPendingOrderListUseCaseFactory(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetPendingOrderListUseCase get() {
    // Each call resolves both repositories in argument order and reaches the module again; this
    // factory holds no instance.
    return providesGetPendingOrderListUseCase(module, orderRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Returns a new factory each time; factories built from the same providers share those
   * providers.
   */
  public static DeliveryUseCasesModule_ProvidesGetPendingOrderListUseCaseFactory create(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetPendingOrderListUseCaseFactory(module, orderRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Returns only a non-null use case; a null from the module becomes a NullPointerException.
   */
  public static GetPendingOrderListUseCase providesGetPendingOrderListUseCase(DeliveryUseCasesModule instance, OrderEcommerceRepository orderRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetPendingOrderListUseCase(orderRepository, configurationRepository));
  }
}

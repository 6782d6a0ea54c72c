/*
 * Supplies GetOrderByIdUseCase. get() resolves an OrderEcommerceRepository and a
 * ConfigurationRepository and hands them, through the static provides method, to
 * DeliveryUseCasesModule, which must not return null.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetOrderByIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetOrderByIdUseCaseFactory implements Factory<GetOrderByIdUseCase> {
  /**
   * The module instance whose providesGetOrderByIdUseCase builds the result; a null here only
   * fails when get() runs.
   */
  private final DeliveryUseCasesModule module;

  private final Provider<OrderEcommerceRepository> orderRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesGetOrderByIdUseCaseFactory(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetOrderByIdUseCase get() {
    // Both providers are queried on every call and nothing is kept, so each call reaches the
    // module method.
    return providesGetOrderByIdUseCase(module, orderRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Builds a new factory object around the given module and providers on every call.
   */
  public static DeliveryUseCasesModule_ProvidesGetOrderByIdUseCaseFactory create(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetOrderByIdUseCaseFactory(module, orderRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * A null from the module raises NullPointerException through checkNotNullFromProvides instead of
   * reaching the caller.
   */
  public static GetOrderByIdUseCase providesGetOrderByIdUseCase(DeliveryUseCasesModule instance, OrderEcommerceRepository orderRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetOrderByIdUseCase(orderRepository, configurationRepository));
  }
}

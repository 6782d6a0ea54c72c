/*
 * Supplies GetOrdersUseCase. get() fetches an OrderEcommerceRepository and a
 * ConfigurationRepository from their providers and passes both to DeliveryUseCasesModule through
 * the static provides method, which rejects null.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetOrdersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetOrdersUseCaseFactory implements Factory<GetOrdersUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<OrderEcommerceRepository> orderRepositoryProvider;

  /**
   * Supplies the ConfigurationRepository that is passed as the second argument of the module
   * method.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Only stores its arguments; resolving the repositories waits until get().
   */
  public DeliveryUseCasesModule_ProvidesGetOrdersUseCaseFactory(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetOrdersUseCase get() {
    // Resolves the order repository before the configuration repository on each call, because Java
    // evaluates arguments left to right, and keeps no result.
    return providesGetOrdersUseCase(module, orderRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetOrdersUseCaseFactory create(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetOrdersUseCaseFactory(module, orderRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Can be called directly with ready repositories; throws NullPointerException if the module
   * produces null.
   */
  public static GetOrdersUseCase providesGetOrdersUseCase(DeliveryUseCasesModule instance, OrderEcommerceRepository orderRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetOrdersUseCase(orderRepository, configurationRepository));
  }
}

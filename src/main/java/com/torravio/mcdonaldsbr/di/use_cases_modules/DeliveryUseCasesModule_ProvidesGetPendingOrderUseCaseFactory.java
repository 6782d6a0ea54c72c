/*
 * Supplies GetPendingOrderUseCase. get() pulls an OrderEcommerceRepository and a
 * ConfigurationRepository from their providers and passes them through the static provides method
 * to DeliveryUseCasesModule, which refuses a null result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetPendingOrderUseCaseFactory implements Factory<GetPendingOrderUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Yields the order repository, which is the first argument of the module method.
   */
  private final Provider<OrderEcommerceRepository> orderRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Keeps its providers unresolved until get(), so building the factory creates no repository.
   */
  public DeliveryUseCasesModule_ProvidesGetPendingOrderUseCaseFactory(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetPendingOrderUseCase get() {
    // Runs the module method again on every call; this factory caches no use case.
    return providesGetPendingOrderUseCase(module, orderRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetPendingOrderUseCaseFactory create(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetPendingOrderUseCaseFactory(module, orderRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Skips the providers when the repositories are already available; checkNotNullFromProvides
   * throws NullPointerException on a null return.
   */
  public static GetPendingOrderUseCase providesGetPendingOrderUseCase(DeliveryUseCasesModule instance, OrderEcommerceRepository orderRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetPendingOrderUseCase(orderRepository, configurationRepository));
  }
}

/*
 * Supplies GetFinishedOrdersUseCase. get() resolves an OrderEcommerceRepository and a
 * ConfigurationRepository and passes them through the static provides method to
 * DeliveryUseCasesModule, which refuses a null result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetFinishedOrdersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetFinishedOrdersUseCaseFactory implements Factory<GetFinishedOrdersUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Yields the OrderEcommerceRepository that becomes the first argument of the module method.
   */
  private final Provider<OrderEcommerceRepository> orderRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Only stores the providers without resolving them, so no repository is obtained until get() is
   * first called.
   */
  public DeliveryUseCasesModule_ProvidesGetFinishedOrdersUseCaseFactory(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetFinishedOrdersUseCase get() {
    // Nothing is cached here: each call resolves both repositories again and calls the module
    // method again.
    return providesGetFinishedOrdersUseCase(module, orderRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetFinishedOrdersUseCaseFactory create(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetFinishedOrdersUseCaseFactory(module, orderRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException, so a caller
   * gets either a non-null use case or an exception.
   */
  public static GetFinishedOrdersUseCase providesGetFinishedOrdersUseCase(DeliveryUseCasesModule instance, OrderEcommerceRepository orderRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetFinishedOrdersUseCase(orderRepository, configurationRepository));
  }
}

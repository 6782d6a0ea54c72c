/*
 * Produces OrderPickUpUseCase instances for Dagger from a DeliveryUseCasesModule, an
 * OrderEcommerceRepository provider and a ConfigurationRepository provider. Each get() asks both
 * providers for a repository and passes them to providesOrderPickUpUseCase, then null-checks the
 * result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository;
import com.norvevex.mcdonalds.orders_usecases.repeat.OrderPickUpUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesOrderPickUpUseCaseFactory implements Factory<OrderPickUpUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<OrderEcommerceRepository> orderRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * References are stored unchecked; a null here shows up as NullPointerException only once get()
   * runs.
   */
  public DeliveryUseCasesModule_ProvidesOrderPickUpUseCaseFactory(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public OrderPickUpUseCase get() {
    // The order provider is asked before the configuration provider because arguments are
    // evaluated left to right; nothing is cached, so a second get() repeats both calls.
    return providesOrderPickUpUseCase(module, orderRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesOrderPickUpUseCaseFactory create(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesOrderPickUpUseCaseFactory(module, orderRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Callers with both repositories already resolved can use this directly; a null from the module
   * throws NullPointerException.
   */
  public static OrderPickUpUseCase providesOrderPickUpUseCase(DeliveryUseCasesModule instance, OrderEcommerceRepository orderRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesOrderPickUpUseCase(orderRepository, configurationRepository));
  }
}

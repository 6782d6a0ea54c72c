/*
 * Supplies OrderDeliveryUseCase objects by taking an order repository and a configuration
 * repository from their providers and passing both to DeliveryUseCasesModule. Callers can build an
 * instance through create and call get. They can also skip the instance and call the static
 * provide method with dependencies they already hold. Both paths end in the same module call and
 * the same null check.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository;
import com.norvevex.mcdonalds.orders_usecases.repeat.OrderDeliveryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvideOrderDeliveryUseCaseFactory implements Factory<OrderDeliveryUseCase> {
  /**
   * Module whose provideOrderDeliveryUseCase builds the result; the factory holds it for as long
   * as the factory lives.
   */
  private final DeliveryUseCasesModule module;

  private final Provider<OrderEcommerceRepository> orderRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public DeliveryUseCasesModule_ProvideOrderDeliveryUseCaseFactory(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * Each call resolves both providers again and asks the module again, since this class keeps no
   * instance.
   */
  @Override
  public OrderDeliveryUseCase get() {
    return provideOrderDeliveryUseCase(module, orderRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvideOrderDeliveryUseCaseFactory create(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvideOrderDeliveryUseCaseFactory(module, orderRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * If the module returns null, Dagger's Preconditions throws a NullPointerException, so callers
   * never receive null.
   */
  public static OrderDeliveryUseCase provideOrderDeliveryUseCase(DeliveryUseCasesModule instance, OrderEcommerceRepository orderRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDeliveryUseCase(orderRepository, configurationRepository));
  }
}

/*
 * Builds RepeatOrderUseCase instances for Dagger out of a DeliveryUseCasesModule plus Providers
 * for OrderEcommerceRepository and ConfigurationRepository. get() pulls one value from each
 * provider and hands both to the module's providesRepeatOrderUseCase. The static helper makes sure
 * the result is not null.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository;
import com.norvevex.mcdonalds.orders_usecases.repeat.RepeatOrderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesRepeatOrderUseCaseFactory implements Factory<RepeatOrderUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<OrderEcommerceRepository> orderRepositoryProvider;

  /**
   * Like the order repository provider, this is only read inside get(), so creating the factory
   * resolves neither repository.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesRepeatOrderUseCaseFactory(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public RepeatOrderUseCase get() {
    // Left-to-right evaluation means the order repository is resolved first; an exception from it
    // skips the configuration lookup.
    return providesRepeatOrderUseCase(module, orderRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesRepeatOrderUseCaseFactory create(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesRepeatOrderUseCaseFactory(module, orderRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Parameters must line up with the module method's order, order repository then configuration; a
   * null result raises NullPointerException.
   */
  public static RepeatOrderUseCase providesRepeatOrderUseCase(DeliveryUseCasesModule instance, OrderEcommerceRepository orderRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesRepeatOrderUseCase(orderRepository, configurationRepository));
  }
}

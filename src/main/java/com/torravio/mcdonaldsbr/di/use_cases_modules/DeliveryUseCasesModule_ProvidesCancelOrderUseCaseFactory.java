/*
 * Supplies CancelOrderUseCase objects from an order repository and a configuration repository,
 * passed in that order to DeliveryUseCasesModule. This is the same pair the order delivery factory
 * takes. The get method resolves both from providers, and the static method accepts them directly.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository;
import com.norvevex.mcdonalds.orders_usecases.repeat.CancelOrderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesCancelOrderUseCaseFactory implements Factory<CancelOrderUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<OrderEcommerceRepository> orderRepositoryProvider;

  /**
   * Second argument to the module method; swapping the two providers would not compile, because
   * their types differ.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesCancelOrderUseCaseFactory(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * The order repository provider is called before the configuration provider, and no result is
   * kept between calls.
   */
  @Override
  public CancelOrderUseCase get() {
    return providesCancelOrderUseCase(module, orderRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesCancelOrderUseCaseFactory create(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesCancelOrderUseCaseFactory(module, orderRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Returns the module's value unchanged unless it is null, in which case a NullPointerException
   * is thrown.
   */
  public static CancelOrderUseCase providesCancelOrderUseCase(DeliveryUseCasesModule instance, OrderEcommerceRepository orderRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCancelOrderUseCase(orderRepository, configurationRepository));
  }
}

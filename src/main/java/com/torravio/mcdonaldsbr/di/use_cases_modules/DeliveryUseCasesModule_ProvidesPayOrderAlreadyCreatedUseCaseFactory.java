/*
 * Supplies PayOrderAlreadyCreatedUseCase to Dagger: get() takes an OrderEcommerceRepository from
 * its Provider, passes it to DeliveryUseCasesModule.providesPayOrderAlreadyCreatedUseCase and
 * returns the result after a null check.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository;
import com.norvevex.mcdonalds.orders_usecases.repeat.PayOrderAlreadyCreatedUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesPayOrderAlreadyCreatedUseCaseFactory implements Factory<PayOrderAlreadyCreatedUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Held as a Provider so the repository is not resolved when the factory is built, only on each
   * get().
   */
  private final Provider<OrderEcommerceRepository> orderRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesPayOrderAlreadyCreatedUseCaseFactory(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public PayOrderAlreadyCreatedUseCase get() {
    return providesPayOrderAlreadyCreatedUseCase(module, orderRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor; no validation or caching is added.
   */
  public static DeliveryUseCasesModule_ProvidesPayOrderAlreadyCreatedUseCaseFactory create(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesPayOrderAlreadyCreatedUseCaseFactory(module, orderRepositoryProvider);
  }

  /**
   * Static so the same construction path is usable without a factory instance;
   * checkNotNullFromProvides turns a null module result into NullPointerException.
   */
  public static PayOrderAlreadyCreatedUseCase providesPayOrderAlreadyCreatedUseCase(DeliveryUseCasesModule instance, OrderEcommerceRepository orderRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesPayOrderAlreadyCreatedUseCase(orderRepository));
  }
}

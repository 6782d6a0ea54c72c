/*
 * Supplies CollectPendingOrderUseCase by resolving an OrderEcommerceRepository in get() and
 * passing it to DeliveryUseCasesModule.providesGetPendingOrderAsFlowUseCase, whose result is
 * checked for null.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository;
import com.norvevex.mcdonalds.orders_usecases.repeat.CollectPendingOrderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The class name follows providesGetPendingOrderAsFlowUseCase, but the type it produces is
 * CollectPendingOrderUseCase, not a type that matches the class name.
 */
public final class DeliveryUseCasesModule_ProvidesGetPendingOrderAsFlowUseCaseFactory implements Factory<CollectPendingOrderUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<OrderEcommerceRepository> orderRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesGetPendingOrderAsFlowUseCaseFactory(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public CollectPendingOrderUseCase get() {
    // Resolves the repository again and invokes the module method again on each call.
    return providesGetPendingOrderAsFlowUseCase(module, orderRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetPendingOrderAsFlowUseCaseFactory create(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetPendingOrderAsFlowUseCaseFactory(module, orderRepositoryProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides when the module returns null.
   */
  public static CollectPendingOrderUseCase providesGetPendingOrderAsFlowUseCase(DeliveryUseCasesModule instance, OrderEcommerceRepository orderRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetPendingOrderAsFlowUseCase(orderRepository));
  }
}

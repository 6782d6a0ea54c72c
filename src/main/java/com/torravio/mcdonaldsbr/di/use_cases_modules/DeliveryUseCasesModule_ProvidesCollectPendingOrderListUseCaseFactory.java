/*
 * Supplies CollectPendingOrderListUseCase objects by passing an order repository to
 * DeliveryUseCasesModule through either get or the static provide method.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository;
import com.norvevex.mcdonalds.orders_usecases.repeat.CollectPendingOrderListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesCollectPendingOrderListUseCaseFactory implements Factory<CollectPendingOrderListUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Source of the order repository, called on each get.
   */
  private final Provider<OrderEcommerceRepository> orderRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesCollectPendingOrderListUseCaseFactory(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * Nothing is cached here, so every call reaches the module again.
   */
  @Override
  public CollectPendingOrderListUseCase get() {
    return providesCollectPendingOrderListUseCase(module, orderRepositoryProvider.get());
  }

  /**
   * Builds a new factory around the providers without calling them.
   */
  public static DeliveryUseCasesModule_ProvidesCollectPendingOrderListUseCaseFactory create(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesCollectPendingOrderListUseCaseFactory(module, orderRepositoryProvider);
  }

  /**
   * Throws a NullPointerException when the module method returns null.
   */
  public static CollectPendingOrderListUseCase providesCollectPendingOrderListUseCase(DeliveryUseCasesModule instance, OrderEcommerceRepository orderRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCollectPendingOrderListUseCase(orderRepository));
  }
}

/*
 * Builds ClearOrderCacheUseCase objects for Dagger: get() fetches an OrderEcommerceRepository from
 * its provider and passes it to OrdersUseCasesModule.providesClearOrderCacheUseCase, whose result
 * must not be null.
 */
package com.norvevex.mcdonalds.orders_ui.di.usecases;

import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository;
import com.norvevex.mcdonalds.orders_usecases.repeat.ClearOrderCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersUseCasesModule_ProvidesClearOrderCacheUseCaseFactory implements Factory<ClearOrderCacheUseCase> {
  private final OrdersUseCasesModule module;

  private final Provider<OrderEcommerceRepository> orderRepositoryProvider;

  public OrdersUseCasesModule_ProvidesClearOrderCacheUseCaseFactory(OrdersUseCasesModule module,
      Provider<OrderEcommerceRepository> orderRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ClearOrderCacheUseCase get() {
    // The repository is looked up anew on each call, so whether use cases share one repository
    // depends on that provider's scope.
    return providesClearOrderCacheUseCase(module, orderRepositoryProvider.get());
  }

  public static OrdersUseCasesModule_ProvidesClearOrderCacheUseCaseFactory create(
      OrdersUseCasesModule module,
      Provider<OrderEcommerceRepository> orderRepositoryProvider) {
    return new OrdersUseCasesModule_ProvidesClearOrderCacheUseCaseFactory(module, orderRepositoryProvider);
  }

  public static ClearOrderCacheUseCase providesClearOrderCacheUseCase(OrdersUseCasesModule instance,
      OrderEcommerceRepository orderRepository) {
    // A null from the module method becomes an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesClearOrderCacheUseCase(orderRepository));
  }
}

/*
 * Supplies SaveTipInCacheUseCase objects by passing an order repository to DeliveryUseCasesModule.
 * The get method resolves the repository from its Provider when called, while the static method
 * takes it directly.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository;
import com.norvevex.mcdonalds.orders_usecases.repeat.SaveTipInCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvideSaveTipInCacheUseCaseFactory implements Factory<SaveTipInCacheUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Declared as the general OrderEcommerceRepository, the same type that the other order factories
   * in this package receive.
   */
  private final Provider<OrderEcommerceRepository> orderCacheRepositoryProvider;

  public DeliveryUseCasesModule_ProvideSaveTipInCacheUseCaseFactory(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderCacheRepositoryProvider) {
    this.module = module;
    this.orderCacheRepositoryProvider = orderCacheRepositoryProvider;
  }

  /**
   * No instance is cached, so every call reaches the module method again.
   */
  @Override
  public SaveTipInCacheUseCase get() {
    return provideSaveTipInCacheUseCase(module, orderCacheRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvideSaveTipInCacheUseCaseFactory create(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderCacheRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvideSaveTipInCacheUseCaseFactory(module, orderCacheRepositoryProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException.
   */
  public static SaveTipInCacheUseCase provideSaveTipInCacheUseCase(DeliveryUseCasesModule instance, OrderEcommerceRepository orderCacheRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveTipInCacheUseCase(orderCacheRepository));
  }
}

/*
 * Supplies SendVerificationEmailUseCase objects by passing an order repository to
 * DeliveryUseCasesModule. It offers the same get, create and static provide paths as the other
 * factories in this package.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository;
import com.norvevex.mcdonalds.orders_usecases.verify_orders.SendVerificationEmailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvideSendVerificationEmailUseCaseFactory implements Factory<SendVerificationEmailUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<OrderEcommerceRepository> orderRepositoryProvider;

  /**
   * Keeps the provider unresolved; the repository is only obtained when get is called.
   */
  public DeliveryUseCasesModule_ProvideSendVerificationEmailUseCaseFactory(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * Resolves the repository on every call and delegates to the static method, so both paths share
   * one null check.
   */
  @Override
  public SendVerificationEmailUseCase get() {
    return provideSendVerificationEmailUseCase(module, orderRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvideSendVerificationEmailUseCaseFactory create(DeliveryUseCasesModule module, Provider<OrderEcommerceRepository> orderRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvideSendVerificationEmailUseCaseFactory(module, orderRepositoryProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null.
   */
  public static SendVerificationEmailUseCase provideSendVerificationEmailUseCase(DeliveryUseCasesModule instance, OrderEcommerceRepository orderRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSendVerificationEmailUseCase(orderRepository));
  }
}

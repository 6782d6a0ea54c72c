/*
 * Builds a GetEnrolledPaymentMethodsUseCase on demand by handing a PaymentsRepository, taken from
 * an injected provider, to the matching method of a PaymentsUseCasesModule instance. The instance
 * get() goes through the static helper, so both paths share the same null check on the module's
 * result.
 */
package com.norvevex.mcdonalds.payments_ui.di;

import com.norvevex.mcdonalds.payments_data.repositories.PaymentsRepository;
import com.norvevex.mcdonalds.payments_usecases.GetEnrolledPaymentMethodsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsUseCasesModule_ProvidesGetEnrolledPaymentMethodsUseCaseFactory implements Factory<GetEnrolledPaymentMethodsUseCase> {
  private final PaymentsUseCasesModule module;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public PaymentsUseCasesModule_ProvidesGetEnrolledPaymentMethodsUseCaseFactory(
      PaymentsUseCasesModule module, Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.module = module;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  /**
   * Nothing is cached here: each call fetches a repository from the provider and asks the module
   * again, so whether callers share one use case depends on the module and on the provider's own
   * scoping.
   */
  @Override
  public GetEnrolledPaymentMethodsUseCase get() {
    return providesGetEnrolledPaymentMethodsUseCase(module, paymentsRepositoryProvider.get());
  }

  public static PaymentsUseCasesModule_ProvidesGetEnrolledPaymentMethodsUseCaseFactory create(
      PaymentsUseCasesModule module, Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new PaymentsUseCasesModule_ProvidesGetEnrolledPaymentMethodsUseCaseFactory(module, paymentsRepositoryProvider);
  }

  public static GetEnrolledPaymentMethodsUseCase providesGetEnrolledPaymentMethodsUseCase(
      PaymentsUseCasesModule instance, PaymentsRepository paymentsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetEnrolledPaymentMethodsUseCase(paymentsRepository));
  }
}

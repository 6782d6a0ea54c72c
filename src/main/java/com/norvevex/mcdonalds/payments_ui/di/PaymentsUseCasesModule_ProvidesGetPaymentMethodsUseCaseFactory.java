/*
 * Supplies GetPaymentMethodsUseCase objects for injection: get() pulls a PaymentsRepository from
 * its provider and passes it, with the stored module, to the static helper, which calls the
 * module's provides method.
 */
package com.norvevex.mcdonalds.payments_ui.di;

import com.norvevex.mcdonalds.payments_data.repositories.PaymentsRepository;
import com.norvevex.mcdonalds.payments_usecases.GetPaymentMethodsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsUseCasesModule_ProvidesGetPaymentMethodsUseCaseFactory implements Factory<GetPaymentMethodsUseCase> {
  private final PaymentsUseCasesModule module;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public PaymentsUseCasesModule_ProvidesGetPaymentMethodsUseCaseFactory(
      PaymentsUseCasesModule module, Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.module = module;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public GetPaymentMethodsUseCase get() {
    return providesGetPaymentMethodsUseCase(module, paymentsRepositoryProvider.get());
  }

  public static PaymentsUseCasesModule_ProvidesGetPaymentMethodsUseCaseFactory create(
      PaymentsUseCasesModule module, Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new PaymentsUseCasesModule_ProvidesGetPaymentMethodsUseCaseFactory(module, paymentsRepositoryProvider);
  }

  /**
   * Static so code that already holds a module and a repository can skip the provider;
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null,
   * rather than letting null reach an injection site.
   */
  public static GetPaymentMethodsUseCase providesGetPaymentMethodsUseCase(
      PaymentsUseCasesModule instance, PaymentsRepository paymentsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetPaymentMethodsUseCase(paymentsRepository));
  }
}

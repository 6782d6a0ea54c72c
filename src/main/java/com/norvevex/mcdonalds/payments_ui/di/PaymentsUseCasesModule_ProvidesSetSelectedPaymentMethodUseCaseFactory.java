/*
 * Produces SetSelectedPaymentMethodUseCase instances for injection by combining a stored
 * PaymentsUseCasesModule with a PaymentsRepository fetched from a provider. The module and the
 * repository provider are fixed at construction, and get() reads the repository afresh on every
 * call.
 */
package com.norvevex.mcdonalds.payments_ui.di;

import com.norvevex.mcdonalds.payments_data.repositories.PaymentsRepository;
import com.norvevex.mcdonalds.payments_usecases.SetSelectedPaymentMethodUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsUseCasesModule_ProvidesSetSelectedPaymentMethodUseCaseFactory implements Factory<SetSelectedPaymentMethodUseCase> {
  private final PaymentsUseCasesModule module;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public PaymentsUseCasesModule_ProvidesSetSelectedPaymentMethodUseCaseFactory(
      PaymentsUseCasesModule module, Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.module = module;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public SetSelectedPaymentMethodUseCase get() {
    return providesSetSelectedPaymentMethodUseCase(module, paymentsRepositoryProvider.get());
  }

  /**
   * Same as the constructor, but it gives wiring code one static entry point. Neither argument is
   * checked here, so a null module or provider only fails later, with a NullPointerException when
   * get() dereferences it.
   */
  public static PaymentsUseCasesModule_ProvidesSetSelectedPaymentMethodUseCaseFactory create(
      PaymentsUseCasesModule module, Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new PaymentsUseCasesModule_ProvidesSetSelectedPaymentMethodUseCaseFactory(module, paymentsRepositoryProvider);
  }

  public static SetSelectedPaymentMethodUseCase providesSetSelectedPaymentMethodUseCase(
      PaymentsUseCasesModule instance, PaymentsRepository paymentsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesSetSelectedPaymentMethodUseCase(paymentsRepository));
  }
}

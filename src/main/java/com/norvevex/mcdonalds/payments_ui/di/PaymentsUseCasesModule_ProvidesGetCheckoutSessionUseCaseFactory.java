/*
 * Gives the Dagger graph a GetCheckoutSessionUseCase: the PaymentsRepository from its provider
 * goes into PaymentsUseCasesModule.providesGetCheckoutSessionUseCase, and the result is
 * null-checked before it is returned.
 */
package com.norvevex.mcdonalds.payments_ui.di;

import com.norvevex.mcdonalds.payments_data.repositories.PaymentsRepository;
import com.norvevex.mcdonalds.payments_usecases.GetCheckoutSessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsUseCasesModule_ProvidesGetCheckoutSessionUseCaseFactory implements Factory<GetCheckoutSessionUseCase> {
  private final PaymentsUseCasesModule module;

  /**
   * The only dependency; the module method receives nothing else.
   */
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public PaymentsUseCasesModule_ProvidesGetCheckoutSessionUseCaseFactory(PaymentsUseCasesModule module, Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.module = module;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public GetCheckoutSessionUseCase get() {
    // Each call runs the module method again; this factory keeps no instance between calls.
    return providesGetCheckoutSessionUseCase(module, paymentsRepositoryProvider.get());
  }

  public static PaymentsUseCasesModule_ProvidesGetCheckoutSessionUseCaseFactory create(PaymentsUseCasesModule module, Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new PaymentsUseCasesModule_ProvidesGetCheckoutSessionUseCaseFactory(module, paymentsRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a module and a repository can build the use case
   * without a Provider; a null result throws NullPointerException.
   */
  public static GetCheckoutSessionUseCase providesGetCheckoutSessionUseCase(PaymentsUseCasesModule instance, PaymentsRepository paymentsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetCheckoutSessionUseCase(paymentsRepository));
  }
}

/*
 * Hands out the StartYunoPaymentUseCase bound in PaymentsUseCasesModule, feeding the module method
 * a PaymentsRepository that get() obtains from a provider on each call.
 */
package com.norvevex.mcdonalds.payments_ui.di;

import com.norvevex.mcdonalds.payments_data.repositories.PaymentsRepository;
import com.norvevex.mcdonalds.payments_usecases.StartYunoPaymentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsUseCasesModule_ProvidesStartYunoPaymentUseCaseFactory implements Factory<StartYunoPaymentUseCase> {
  private final PaymentsUseCasesModule module;

  /**
   * Held as a Provider rather than a repository, so the repository is resolved lazily when get()
   * runs instead of when this factory is built.
   */
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public PaymentsUseCasesModule_ProvidesStartYunoPaymentUseCaseFactory(
      PaymentsUseCasesModule module, Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.module = module;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public StartYunoPaymentUseCase get() {
    return providesStartYunoPaymentUseCase(module, paymentsRepositoryProvider.get());
  }

  public static PaymentsUseCasesModule_ProvidesStartYunoPaymentUseCaseFactory create(
      PaymentsUseCasesModule module, Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new PaymentsUseCasesModule_ProvidesStartYunoPaymentUseCaseFactory(module, paymentsRepositoryProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides rejects it with a
   * NullPointerException, so get() never returns null.
   */
  public static StartYunoPaymentUseCase providesStartYunoPaymentUseCase(PaymentsUseCasesModule instance,
      PaymentsRepository paymentsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesStartYunoPaymentUseCase(paymentsRepository));
  }
}

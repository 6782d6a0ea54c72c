/*
 * Supplies EnrollCardUseCase to the Dagger graph by passing a PaymentsRepository, taken from its
 * provider, to PaymentsUseCasesModule.providesEnrollCardUseCase.
 */
package com.norvevex.mcdonalds.payments_ui.di;

import com.norvevex.mcdonalds.payments_data.repositories.PaymentsRepository;
import com.norvevex.mcdonalds.payments_usecases.EnrollCardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsUseCasesModule_ProvidesEnrollCardUseCaseFactory implements Factory<EnrollCardUseCase> {
  private final PaymentsUseCasesModule module;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public PaymentsUseCasesModule_ProvidesEnrollCardUseCaseFactory(PaymentsUseCasesModule module, Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.module = module;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public EnrollCardUseCase get() {
    // The repository is fetched on each call, so whether use cases share one repository depends on
    // how that provider is scoped, not on this class.
    return providesEnrollCardUseCase(module, paymentsRepositoryProvider.get());
  }

  /**
   * Only stores the module and the provider; nothing is built until get() runs.
   */
  public static PaymentsUseCasesModule_ProvidesEnrollCardUseCaseFactory create(PaymentsUseCasesModule module, Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new PaymentsUseCasesModule_ProvidesEnrollCardUseCaseFactory(module, paymentsRepositoryProvider);
  }

  public static EnrollCardUseCase providesEnrollCardUseCase(PaymentsUseCasesModule instance, PaymentsRepository paymentsRepository) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.providesEnrollCardUseCase(paymentsRepository));
  }
}

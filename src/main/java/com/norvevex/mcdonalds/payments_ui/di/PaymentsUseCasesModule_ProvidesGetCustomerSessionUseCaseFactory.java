/*
 * Produces GetCustomerSessionUseCase for Dagger by handing the current value of the
 * PaymentsRepository provider to PaymentsUseCasesModule.providesGetCustomerSessionUseCase.
 */
package com.norvevex.mcdonalds.payments_ui.di;

import com.norvevex.mcdonalds.payments_data.repositories.PaymentsRepository;
import com.norvevex.mcdonalds.payments_usecases.GetCustomerSessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsUseCasesModule_ProvidesGetCustomerSessionUseCaseFactory implements Factory<GetCustomerSessionUseCase> {
  private final PaymentsUseCasesModule module;

  /**
   * Held as a Provider rather than a value, so the repository is resolved at each get() and never
   * at construction.
   */
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public PaymentsUseCasesModule_ProvidesGetCustomerSessionUseCaseFactory(PaymentsUseCasesModule module, Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.module = module;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public GetCustomerSessionUseCase get() {
    return providesGetCustomerSessionUseCase(module, paymentsRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor and performs no checks, so a null module or provider only
   * fails when get() runs.
   */
  public static PaymentsUseCasesModule_ProvidesGetCustomerSessionUseCaseFactory create(PaymentsUseCasesModule module, Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new PaymentsUseCasesModule_ProvidesGetCustomerSessionUseCaseFactory(module, paymentsRepositoryProvider);
  }

  public static GetCustomerSessionUseCase providesGetCustomerSessionUseCase(PaymentsUseCasesModule instance, PaymentsRepository paymentsRepository) {
    // checkNotNullFromProvides turns a null use case from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGetCustomerSessionUseCase(paymentsRepository));
  }
}

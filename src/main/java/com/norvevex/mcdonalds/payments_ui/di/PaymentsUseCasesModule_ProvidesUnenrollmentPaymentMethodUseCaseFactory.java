/*
 * Creates UnenrollmentPaymentMethodUseCase values for injection by calling the module's provides
 * method with a PaymentsRepository from an injected provider, then null-checking the result.
 */
package com.norvevex.mcdonalds.payments_ui.di;

import com.norvevex.mcdonalds.payments_data.repositories.PaymentsRepository;
import com.norvevex.mcdonalds.payments_usecases.UnenrollmentPaymentMethodUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsUseCasesModule_ProvidesUnenrollmentPaymentMethodUseCaseFactory implements Factory<UnenrollmentPaymentMethodUseCase> {
  /**
   * The module whose providesUnenrollmentPaymentMethodUseCase method actually builds the use case;
   * this class only supplies its argument and checks its result.
   */
  private final PaymentsUseCasesModule module;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public PaymentsUseCasesModule_ProvidesUnenrollmentPaymentMethodUseCaseFactory(
      PaymentsUseCasesModule module, Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.module = module;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public UnenrollmentPaymentMethodUseCase get() {
    // The repository is obtained first, so if the provider throws, the module method is never
    // invoked.
    return providesUnenrollmentPaymentMethodUseCase(module, paymentsRepositoryProvider.get());
  }

  public static PaymentsUseCasesModule_ProvidesUnenrollmentPaymentMethodUseCaseFactory create(
      PaymentsUseCasesModule module, Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new PaymentsUseCasesModule_ProvidesUnenrollmentPaymentMethodUseCaseFactory(module, paymentsRepositoryProvider);
  }

  public static UnenrollmentPaymentMethodUseCase providesUnenrollmentPaymentMethodUseCase(
      PaymentsUseCasesModule instance, PaymentsRepository paymentsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesUnenrollmentPaymentMethodUseCase(paymentsRepository));
  }
}

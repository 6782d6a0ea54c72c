package com.torravio.mcdonaldsbr.di.activity;

import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;
import com.norvevex.mcdonalds.payments_ui.managers.PaymentDialogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvidePaymentDialogManagerFactory implements Factory<PaymentDialogManager> {
  private final DialogModule module;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public DialogModule_ProvidePaymentDialogManagerFactory(DialogModule module, Provider<CurrentActivityProvider> currentActivityProvider) {
    this.module = module;
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public PaymentDialogManager get() {
    return providePaymentDialogManager(module, currentActivityProvider.get());
  }

  public static DialogModule_ProvidePaymentDialogManagerFactory create(DialogModule module, Provider<CurrentActivityProvider> currentActivityProvider) {
    return new DialogModule_ProvidePaymentDialogManagerFactory(module, currentActivityProvider);
  }

  public static PaymentDialogManager providePaymentDialogManager(DialogModule instance, CurrentActivityProvider currentActivityProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentDialogManager(currentActivityProvider));
  }
}

/*
 * Produces the PaymentDialogManager for injection. get() takes the CurrentActivityProvider from
 * its provider and passes it to DialogModule.providePaymentDialogManager via the static method,
 * which throws NullPointerException on a null result.
 */
package com.torravio.mcdonaldsbr.di.activity;

import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;
import com.norvevex.mcdonalds.payments_ui.managers.PaymentDialogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DialogModule.providePaymentDialogManager.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogModule_ProvidePaymentDialogManagerFactory implements Factory<PaymentDialogManager> {
  private final DialogModule module;

  private final Provider<CurrentActivityProvider> currentActivityProviderProvider;

  public DialogModule_ProvidePaymentDialogManagerFactory(DialogModule module, Provider<CurrentActivityProvider> currentActivityProviderProvider) {
    this.module = module;
    this.currentActivityProviderProvider = currentActivityProviderProvider;
  }

  @Override
  public PaymentDialogManager get() {
    // Each call builds a new manager. Sharing one instance across screens, as DialogModule's
    // @Singleton asks, relies on the component caching this factory's output.
    return providePaymentDialogManager(module, currentActivityProviderProvider.get());
  }

  public static DialogModule_ProvidePaymentDialogManagerFactory create(DialogModule module, Provider<CurrentActivityProvider> currentActivityProviderProvider) {
    // Only stores both arguments; no dependency is resolved until get() runs.
    return new DialogModule_ProvidePaymentDialogManagerFactory(module, currentActivityProviderProvider);
  }

  public static PaymentDialogManager providePaymentDialogManager(DialogModule instance, CurrentActivityProvider currentActivityProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentDialogManager(currentActivityProvider));
  }
}

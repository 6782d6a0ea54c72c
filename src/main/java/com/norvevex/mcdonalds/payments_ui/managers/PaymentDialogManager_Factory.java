package com.norvevex.mcdonalds.payments_ui.managers;

import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDialogManager_Factory implements Factory<PaymentDialogManager> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public PaymentDialogManager_Factory(Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public PaymentDialogManager get() {
    return newInstance(currentActivityProvider.get());
  }

  public static PaymentDialogManager_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new PaymentDialogManager_Factory(currentActivityProvider);
  }

  public static PaymentDialogManager newInstance(CurrentActivityProvider currentActivityProvider) {
    return new PaymentDialogManager(currentActivityProvider);
  }
}

/*
 * Dagger factory for the PaymentCacheData binding. Every get() calls the module's
 * providePaymentCacheData again, and this factory keeps nothing between calls.
 */
package com.norvevex.mcdonalds.payments_ui.di;

import com.norvevex.mcdonalds.payments_domain.models.yuno.PaymentCacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentsDataSourceModule_ProvidePaymentCacheDataFactory implements Factory<PaymentCacheData> {
  private final PaymentsDataSourceModule module;

  public PaymentsDataSourceModule_ProvidePaymentCacheDataFactory(PaymentsDataSourceModule module) {
    this.module = module;
  }

  @Override
  public PaymentCacheData get() {
    return providePaymentCacheData(module);
  }

  public static PaymentsDataSourceModule_ProvidePaymentCacheDataFactory create(PaymentsDataSourceModule module) {
    return new PaymentsDataSourceModule_ProvidePaymentCacheDataFactory(module);
  }

  public static PaymentCacheData providePaymentCacheData(PaymentsDataSourceModule instance) {
    // Throws if the module returns null, so the binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentCacheData());
  }
}

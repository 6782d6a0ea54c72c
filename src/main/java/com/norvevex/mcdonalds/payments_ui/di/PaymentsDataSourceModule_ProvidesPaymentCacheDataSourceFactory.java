/*
 * Dagger factory for the PaymentCacheDataSource binding. It holds a Provider for PaymentCacheData
 * rather than a value, and resolves it only when get() runs. The data is then passed to the
 * module's providesPaymentCacheDataSource, and a null result fails at once.
 */
package com.norvevex.mcdonalds.payments_ui.di;

import com.norvevex.mcdonalds.payments_data.datasources.PaymentCacheDataSource;
import com.norvevex.mcdonalds.payments_domain.models.yuno.PaymentCacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsDataSourceModule_ProvidesPaymentCacheDataSourceFactory implements Factory<PaymentCacheDataSource> {
  private final PaymentsDataSourceModule module;

  private final Provider<PaymentCacheData> cacheProvider;

  public PaymentsDataSourceModule_ProvidesPaymentCacheDataSourceFactory(PaymentsDataSourceModule module, Provider<PaymentCacheData> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PaymentCacheDataSource get() {
    // Each get() pulls the cache data anew. The data source shares an instance with other users
    // only if that Provider hands back the same one.
    return providesPaymentCacheDataSource(module, cacheProvider.get());
  }

  public static PaymentsDataSourceModule_ProvidesPaymentCacheDataSourceFactory create(PaymentsDataSourceModule module, Provider<PaymentCacheData> cacheProvider) {
    return new PaymentsDataSourceModule_ProvidesPaymentCacheDataSourceFactory(module, cacheProvider);
  }

  /**
   * A static entry point that takes ready-made arguments, for callers that already hold the cache
   * data and want no Provider lookup.
   */
  public static PaymentCacheDataSource providesPaymentCacheDataSource(PaymentsDataSourceModule instance, PaymentCacheData cache) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentCacheDataSource(cache));
  }
}

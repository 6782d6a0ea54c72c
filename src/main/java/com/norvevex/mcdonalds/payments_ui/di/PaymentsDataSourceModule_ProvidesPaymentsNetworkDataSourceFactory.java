/*
 * Dagger factory for the PaymentsNetworkDataSource binding. It keeps Providers for the API
 * payments service and the analytics manager and resolves both only inside get(). The module's
 * providesPaymentsNetworkDataSource builds the result, and a null from the module throws.
 */
package com.norvevex.mcdonalds.payments_ui.di;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.payments_data.datasources.PaymentsNetworkDataSource;
import com.norvevex.mcdonalds.payments_ui.services.ApiPaymentsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsDataSourceModule_ProvidesPaymentsNetworkDataSourceFactory implements Factory<PaymentsNetworkDataSource> {
  private final PaymentsDataSourceModule module;

  private final Provider<ApiPaymentsService> apiPaymentsServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PaymentsDataSourceModule_ProvidesPaymentsNetworkDataSourceFactory(PaymentsDataSourceModule module, Provider<ApiPaymentsService> apiPaymentsServiceProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.apiPaymentsServiceProvider = apiPaymentsServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PaymentsNetworkDataSource get() {
    // Java evaluates arguments left to right, so the API service is obtained before the analytics
    // manager. Both are fetched again on every get() call.
    return providesPaymentsNetworkDataSource(module, apiPaymentsServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static PaymentsDataSourceModule_ProvidesPaymentsNetworkDataSourceFactory create(PaymentsDataSourceModule module, Provider<ApiPaymentsService> apiPaymentsServiceProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PaymentsDataSourceModule_ProvidesPaymentsNetworkDataSourceFactory(module, apiPaymentsServiceProvider, analyticsManagerProvider);
  }

  /**
   * Lets code that already holds the service and manager build the data source without Providers,
   * with the same null check as get().
   */
  public static PaymentsNetworkDataSource providesPaymentsNetworkDataSource(PaymentsDataSourceModule instance, ApiPaymentsService apiPaymentsService, AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentsNetworkDataSource(apiPaymentsService, analyticsManager));
  }
}

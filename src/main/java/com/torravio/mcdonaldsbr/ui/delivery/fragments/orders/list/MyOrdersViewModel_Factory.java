/*
 * Builds MyOrdersViewModel instances for Dagger from two providers, one for an AnalyticsManager
 * and one for a GetOrdersUseCase, and also offers static entry points for creating the factory or
 * the view model directly.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.list;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.usecases.delivery.orders.GetOrdersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrdersViewModel_Factory implements Factory<MyOrdersViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetOrdersUseCase> getOrdersProvider;

  public MyOrdersViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetOrdersUseCase> getOrdersProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getOrdersProvider = getOrdersProvider;
  }

  @Override
  public MyOrdersViewModel get() {
    return newInstance(analyticsManagerProvider.get(), getOrdersProvider.get());
  }

  public static MyOrdersViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetOrdersUseCase> getOrdersProvider) {
    // Only wraps the providers; nothing is resolved until get is called.
    return new MyOrdersViewModel_Factory(analyticsManagerProvider, getOrdersProvider);
  }

  public static MyOrdersViewModel newInstance(AnalyticsManager analyticsManager,
      GetOrdersUseCase getOrders) {
    // Calls the constructor directly, in the same argument order, so it needs no providers.
    return new MyOrdersViewModel(analyticsManager, getOrders);
  }
}

/*
 * Builds OrderDetailViewModel instances for Dagger from seven providers: strings, e-commerce
 * configuration, pending order, order cancellation, current location, analytics and a
 * SavedStateHandle. get() resolves each provider once per call and passes the results, in
 * constructor order, to newInstance, which invokes the view model constructor. create() is the
 * static entry point for building the factory. The factory keeps no state beyond the provider
 * references.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase;
import com.torravio.usecases.delivery.orders.CancelOrderUseCase;
import com.torravio.usecases.delivery.orders.GetPendingOrderUseCase;
import com.torravio.usecases.location.GetCurrentLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<GetPendingOrderUseCase> getPendingOrderProvider;

  private final Provider<CancelOrderUseCase> cancelOrderProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The SavedStateHandle arrives through a provider like the use cases, so each view model gets
   * whatever handle the provider yields when get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the seven providers, so no dependency is resolved or built until get() is called.
   */
  public OrderDetailViewModel_Factory(Provider<StringsProvider> stringsProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<CancelOrderUseCase> cancelOrderProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.stringsProvider = stringsProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.getPendingOrderProvider = getPendingOrderProvider;
    this.cancelOrderProvider = cancelOrderProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // Calls the providers left to right, so a failure in one provider stops construction before
    // the later ones are asked. Each call yields a new view model, and whether its dependencies
    // are shared with other instances depends on their own bindings.
    return newInstance(stringsProvider.get(), getEcommerceConfigurationProvider.get(), getPendingOrderProvider.get(), cancelOrderProvider.get(), getCurrentLocationProvider.get(), analyticsManagerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Parameter order matches the constructor and the fields.
   */
  public static OrderDetailViewModel_Factory create(
      Provider<StringsProvider> stringsProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<CancelOrderUseCase> cancelOrderProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OrderDetailViewModel_Factory(stringsProvider, getEcommerceConfigurationProvider, getPendingOrderProvider, cancelOrderProvider, getCurrentLocationProvider, analyticsManagerProvider, savedStateHandleProvider);
  }

  /**
   * Argument order mirrors the OrderDetailViewModel constructor and the order used by get() and
   * create(). Adding or removing a dependency means updating the constructor, get(), create() and
   * this method together.
   */
  public static OrderDetailViewModel newInstance(StringsProvider stringsProvider,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      GetPendingOrderUseCase getPendingOrder, CancelOrderUseCase cancelOrder,
      GetCurrentLocationUseCase getCurrentLocation, AnalyticsManager analyticsManager,
      SavedStateHandle savedStateHandle) {
    return new OrderDetailViewModel(stringsProvider, getEcommerceConfiguration, getPendingOrder, cancelOrder, getCurrentLocation, analyticsManager, savedStateHandle);
  }
}

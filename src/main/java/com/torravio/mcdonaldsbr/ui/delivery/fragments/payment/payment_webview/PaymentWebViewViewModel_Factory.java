/*
 * Builds PaymentWebViewViewModel instances for Dagger from ten providers, covering tokens, the
 * pending order, preferences, delivery state, strings, analytics, cart, products, ecommerce
 * configuration and a SavedStateHandle. The static create method stores the providers in a new
 * factory. Each get call reads every provider once and forwards the values, in a fixed order, to
 * newInstance, which runs the view model constructor.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.payment_webview;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandler;
import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.usecases.auth.RetrieveTokensUseCase;
import com.torravio.usecases.delivery.GetDeliveryStateUseCase;
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase;
import com.torravio.usecases.delivery.cart.GetCartUseCase;
import com.torravio.usecases.delivery.orders.GetPendingOrderUseCase;
import com.torravio.usecases.delivery.products.GetProductUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentWebViewViewModel_Factory implements Factory<PaymentWebViewViewModel> {
  /**
   * Each field keeps a provider so that resolution is deferred until get. Whether repeated calls
   * return the same object depends on the binding's scope.
   */
  private final Provider<RetrieveTokensUseCase> retrieveTokensUseCaseProvider;

  private final Provider<GetPendingOrderUseCase> getPendingOrderUseCaseProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<GetDeliveryStateUseCase> getDeliveryStateProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetCartUseCase> getCartProvider;

  private final Provider<GetProductUseCase> getProductProvider;

  /**
   * Holds a GetEcommerceConfigurationUseCase provider, which feeds the view model's
   * getEcommerceConfig parameter.
   */
  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider;

  /**
   * A SavedStateHandle belongs to one view model, so it is read from its provider on every get
   * call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PaymentWebViewViewModel_Factory(Provider<RetrieveTokensUseCase> retrieveTokensUseCaseProvider,
      Provider<GetPendingOrderUseCase> getPendingOrderUseCaseProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<GetCartUseCase> getCartProvider,
      Provider<GetProductUseCase> getProductProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only stores the providers. None is called or null-checked here, so dependency errors surface
    // on the first get.
    this.retrieveTokensUseCaseProvider = retrieveTokensUseCaseProvider;
    this.getPendingOrderUseCaseProvider = getPendingOrderUseCaseProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getCartProvider = getCartProvider;
    this.getProductProvider = getProductProvider;
    this.getEcommerceConfigProvider = getEcommerceConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaymentWebViewViewModel get() {
    // The providers run left to right in this order. If one throws, the later ones are skipped and
    // no view model is built. The order must match newInstance's parameters.
    return newInstance(retrieveTokensUseCaseProvider.get(), getPendingOrderUseCaseProvider.get(), preferencesHandlerProvider.get(), getDeliveryStateProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), getCartProvider.get(), getProductProvider.get(), getEcommerceConfigProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Makes a new factory on each call. Nothing is cached.
   */
  public static PaymentWebViewViewModel_Factory create(
      Provider<RetrieveTokensUseCase> retrieveTokensUseCaseProvider,
      Provider<GetPendingOrderUseCase> getPendingOrderUseCaseProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<GetCartUseCase> getCartProvider,
      Provider<GetProductUseCase> getProductProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentWebViewViewModel_Factory(retrieveTokensUseCaseProvider, getPendingOrderUseCaseProvider, preferencesHandlerProvider, getDeliveryStateProvider, stringsProvider, analyticsManagerProvider, getCartProvider, getProductProvider, getEcommerceConfigProvider, savedStateHandleProvider);
  }

  /**
   * Forwards its ten arguments unchanged, in the same order, to the PaymentWebViewViewModel
   * constructor.
   */
  public static PaymentWebViewViewModel newInstance(RetrieveTokensUseCase retrieveTokensUseCase,
      GetPendingOrderUseCase getPendingOrderUseCase, PreferencesHandler preferencesHandler,
      GetDeliveryStateUseCase getDeliveryState, StringsProvider stringsProvider,
      AnalyticsManager analyticsManager, GetCartUseCase getCart, GetProductUseCase getProduct,
      GetEcommerceConfigurationUseCase getEcommerceConfig, SavedStateHandle savedStateHandle) {
    return new PaymentWebViewViewModel(retrieveTokensUseCase, getPendingOrderUseCase, preferencesHandler, getDeliveryState, stringsProvider, analyticsManager, getCart, getProduct, getEcommerceConfig, savedStateHandle);
  }
}

/*
 * Builds WebViewViewModel instances for Dagger from providers of a PreferencesHandler, a
 * UrlProvider and an AnalyticsManager. The constructor and create only store the providers. Each
 * get call resolves all three and passes them to newInstance, which calls the view model
 * constructor.
 */
package com.torravio.mcdonaldsbr.ui.fragments.webview;

import com.torravio.mcdonaldsbr.providers.UrlProvider;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<UrlProvider> urlProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WebViewViewModel_Factory(Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<UrlProvider> urlProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.urlProvider = urlProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Providers are resolved in constructor-parameter order on every call, and each call returns a
    // new view model. Sharing of dependencies is left to the providers' own scoping.
    return newInstance(preferencesHandlerProvider.get(), urlProvider.get(), analyticsManagerProvider.get());
  }

  public static WebViewViewModel_Factory create(
      Provider<PreferencesHandler> preferencesHandlerProvider, Provider<UrlProvider> urlProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WebViewViewModel_Factory(preferencesHandlerProvider, urlProvider, analyticsManagerProvider);
  }

  // Lets a caller that already holds the three dependencies build the view model without any
  // providers.
  public static WebViewViewModel newInstance(PreferencesHandler preferencesHandler,
      UrlProvider urlProvider, AnalyticsManager analyticsManager) {
    return new WebViewViewModel(preferencesHandler, urlProvider, analyticsManager);
  }
}

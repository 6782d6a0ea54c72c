/*
 * Builds WebViewDialogViewModel for Dagger. get pulls a UrlProvider from the held Provider on each
 * call and hands it to newInstance, which calls the constructor.
 */
package com.torravio.mcdonaldsbr.ui.dialogs.dialogs.webview;

import com.torravio.mcdonaldsbr.providers.UrlProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewDialogViewModel_Factory implements Factory<WebViewDialogViewModel> {
  private final Provider<UrlProvider> urlProvider;

  public WebViewDialogViewModel_Factory(Provider<UrlProvider> urlProvider) {
    this.urlProvider = urlProvider;
  }

  @Override
  public WebViewDialogViewModel get() {
    // A new view model is created on every call. No instance is cached here.
    return newInstance(urlProvider.get());
  }

  public static WebViewDialogViewModel_Factory create(Provider<UrlProvider> urlProvider) {
    return new WebViewDialogViewModel_Factory(urlProvider);
  }

  public static WebViewDialogViewModel newInstance(UrlProvider urlProvider) {
    return new WebViewDialogViewModel(urlProvider);
  }
}

/*
 * Constructs WebViewDialogViewModel directly through its constructor with a UrlProvider taken from
 * the provider on each get(). Unlike the module-backed factories, it applies no null check,
 * because a constructor call cannot return null.
 */
package com.torravio.mcdonaldsbr.ui.dialogs.dialog_fragments.webview_dialog;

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
    return newInstance(urlProvider.get());
  }

  public static WebViewDialogViewModel_Factory create(Provider<UrlProvider> urlProvider) {
    return new WebViewDialogViewModel_Factory(urlProvider);
  }

  public static WebViewDialogViewModel newInstance(UrlProvider urlProvider) {
    return new WebViewDialogViewModel(urlProvider);
  }
}

/*
 * Assigns a WebviewAreaPresenter and an AnalyticsManager to a WebviewAreaFragment as a Dagger
 * MembersInjector. injectMembers reads each Provider once, the presenter first and then the
 * analytics manager. It hands both values to static setters that write the fragment's fields
 * directly, and those setters can also be called on their own with prepared values.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.webviewarea;

import com.torravio.mcdonalds.presentation.modules.main.webviewarea.WebviewAreaPresenter;
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebviewAreaFragment_MembersInjector implements MembersInjector<WebviewAreaFragment> {
  private final Provider<WebviewAreaPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WebviewAreaFragment_MembersInjector(Provider<WebviewAreaPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Static factory; each call returns a new injector holding the two given providers.
  public static MembersInjector<WebviewAreaFragment> create(
      Provider<WebviewAreaPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WebviewAreaFragment_MembersInjector(presenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(WebviewAreaFragment instance) {
    // The presenter is fetched and assigned before the analytics manager.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectPresenter(WebviewAreaFragment instance, WebviewAreaPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(WebviewAreaFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}

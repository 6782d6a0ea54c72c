/*
 * Dagger members injector that fills six fields of App from providers. injectMembers calls each
 * provider's get and hands the result to a static setter, in a fixed order. The setters can also
 * be called on their own. Because the fields are assigned directly, they have to stay non-final
 * and reachable from this package.
 */
package com.torravio.mcdonaldsbr.di.injectableelements.base;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.ui.navigation.NavigatorLifecycle;
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.applivery.AppliveryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider;

  private final Provider<NavigatorLifecycle> navigatorProvider;

  private final Provider<ActivityLifeCycleHandler> activityLifeCycleHandlerProvider;

  private final Provider<AppliveryManager> appliveryManagerProvider;

  public App_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<NavigatorLifecycle> navigatorProvider,
      Provider<ActivityLifeCycleHandler> activityLifeCycleHandlerProvider,
      Provider<AppliveryManager> appliveryManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsEventsWrapperProvider = analyticsEventsWrapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityLifeCycleHandlerProvider = activityLifeCycleHandlerProvider;
    this.appliveryManagerProvider = appliveryManagerProvider;
  }

  /**
   * Static entry point that wraps the given providers and returns the injector typed as a plain
   * MembersInjector<App>.
   */
  public static MembersInjector<App> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<NavigatorLifecycle> navigatorProvider,
      Provider<ActivityLifeCycleHandler> activityLifeCycleHandlerProvider,
      Provider<AppliveryManager> appliveryManagerProvider) {
    return new App_MembersInjector(analyticsManagerProvider, preferencesProvider, analyticsEventsWrapperProvider, navigatorProvider, activityLifeCycleHandlerProvider, appliveryManagerProvider);
  }

  /**
   * Fields are set one at a time in the order below. If a provider's get throws, the fields set
   * before it keep their new values and the later ones stay as they were. Each call asks every
   * provider again, so a second call may assign different instances wherever a provider does not
   * return the same object.
   */
  @Override
  public void injectMembers(App instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAnalyticsEventsWrapper(instance, analyticsEventsWrapperProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectActivityLifeCycleHandler(instance, activityLifeCycleHandlerProvider.get());
    injectAppliveryManager(instance, appliveryManagerProvider.get());
  }

  /**
   * Each static setter writes one field directly, so other code can inject a single member without
   * going through the providers.
   */
  public static void injectAnalyticsManager(App instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPreferences(App instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAnalyticsEventsWrapper(App instance,
      AnalyticsEventsWrapper analyticsEventsWrapper) {
    instance.analyticsEventsWrapper = analyticsEventsWrapper;
  }

  /**
   * The field is named navigator but holds a NavigatorLifecycle taken from navigatorProvider.
   */
  public static void injectNavigator(App instance, NavigatorLifecycle navigator) {
    instance.navigator = navigator;
  }

  public static void injectActivityLifeCycleHandler(App instance,
      ActivityLifeCycleHandler activityLifeCycleHandler) {
    instance.activityLifeCycleHandler = activityLifeCycleHandler;
  }

  /**
   * Last step of injectMembers; it runs only if all five earlier provider calls succeeded.
   */
  public static void injectAppliveryManager(App instance, AppliveryManager appliveryManager) {
    instance.appliveryManager = appliveryManager;
  }
}

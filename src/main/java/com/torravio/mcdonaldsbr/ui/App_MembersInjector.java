/*
 * Holds one provider for each injected App field and copies a value from each provider into the
 * instance. The constructor and create store the four providers. injectMembers then asks each
 * provider once and assigns through the static setters, in this order: navigator, bootstrap,
 * Applivery manager, Timber bootstrap. Each static setter can also be called alone to set a single
 * field.
 */
package com.torravio.mcdonaldsbr.ui;

import com.torravio.mcdonaldsbr.handlers.applivery.AppliveryManager;
import com.torravio.mcdonaldsbr.providers.TimberBootstrap;
import com.norvevex.mcdonalds.core_ui.providers.Bootstrap;
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets App's fields from providers after construction; Hilt_App.onCreate runs it before
 * App.onCreate.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Providers are kept here, not values: nothing is fetched until injectMembers runs.
   */
  private final Provider<CurrentActivityProvider> navigatorProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<AppliveryManager> appliveryManagerProvider;

  private final Provider<TimberBootstrap> timberBootstrapProvider;

  public App_MembersInjector(
      Provider<CurrentActivityProvider> navigatorProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<AppliveryManager> appliveryManagerProvider,
      Provider<TimberBootstrap> timberBootstrapProvider) {
    this.navigatorProvider = navigatorProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.appliveryManagerProvider = appliveryManagerProvider;
    this.timberBootstrapProvider = timberBootstrapProvider;
  }

  /**
   * Builds the injector from the same four providers, passed to the constructor in the same order.
   */
  public static MembersInjector<App> create(
      Provider<CurrentActivityProvider> navigatorProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<AppliveryManager> appliveryManagerProvider,
      Provider<TimberBootstrap> timberBootstrapProvider) {
    return new App_MembersInjector(navigatorProvider, bootstrapProvider, appliveryManagerProvider,
        timberBootstrapProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Each get() runs once per injection, so whether a field receives a fresh or a shared object
    // depends on how that provider is scoped.
    injectNavigator(instance, navigatorProvider.get());
    injectBootstrap(instance, bootstrapProvider.get());
    injectAppliveryManager(instance, appliveryManagerProvider.get());
    injectTimberBootstrap(instance, timberBootstrapProvider.get());
  }

  /**
   * Writes the field directly without looking at what it held, so a second call replaces the
   * earlier value.
   */
  public static void injectNavigator(App instance, CurrentActivityProvider navigator) {
    instance.navigator = navigator;
  }

  public static void injectBootstrap(App instance, Bootstrap bootstrap) {
    instance.bootstrap = bootstrap;
  }

  public static void injectAppliveryManager(App instance, AppliveryManager appliveryManager) {
    instance.appliveryManager = appliveryManager;
  }

  public static void injectTimberBootstrap(App instance, TimberBootstrap timberBootstrap) {
    instance.timberBootstrap = timberBootstrap;
  }
}

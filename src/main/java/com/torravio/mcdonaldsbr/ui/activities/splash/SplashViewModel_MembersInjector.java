/*
 * Assigns the two field-injected dependencies of SplashViewModel, the cache mediator factory and
 * the Clarity analytics handler, once the instance already exists. injectMembers resolves both
 * providers and passes each value to a static setter. SplashViewModel_Factory calls those same
 * static setters directly with its own providers, so the assignment logic lives only here.
 */
package com.torravio.mcdonaldsbr.ui.activities.splash;

import com.torravio.mcdonaldsbr.ui.activities.main.mediators.CacheMediatorFactory;
import com.norvevex.mcdonalds.analytics_ui.handlers.ClarityAnalyticsHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<CacheMediatorFactory> cacheMediatorFactoryProvider;

  private final Provider<ClarityAnalyticsHandler> clarityAnalyticsHandlerProvider;

  public SplashViewModel_MembersInjector(
      Provider<CacheMediatorFactory> cacheMediatorFactoryProvider,
      Provider<ClarityAnalyticsHandler> clarityAnalyticsHandlerProvider) {
    this.cacheMediatorFactoryProvider = cacheMediatorFactoryProvider;
    this.clarityAnalyticsHandlerProvider = clarityAnalyticsHandlerProvider;
  }

  public static MembersInjector<SplashViewModel> create(
      Provider<CacheMediatorFactory> cacheMediatorFactoryProvider,
      Provider<ClarityAnalyticsHandler> clarityAnalyticsHandlerProvider) {
    return new SplashViewModel_MembersInjector(cacheMediatorFactoryProvider, clarityAnalyticsHandlerProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // Resolves the factory first and the handler second. Each call to injectMembers asks both
    // providers again.
    injectCacheMediatorFactory(instance, cacheMediatorFactoryProvider.get());
    injectClarityAnalyticsHandler(instance, clarityAnalyticsHandlerProvider.get());
  }

  public static void injectCacheMediatorFactory(SplashViewModel instance,
      CacheMediatorFactory cacheMediatorFactory) {
    // Writes the field directly with no check, so a null argument is stored as is. The field must
    // stay visible to this package for the assignment to compile.
    instance.cacheMediatorFactory = cacheMediatorFactory;
  }

  public static void injectClarityAnalyticsHandler(SplashViewModel instance,
      ClarityAnalyticsHandler clarityAnalyticsHandler) {
    instance.clarityAnalyticsHandler = clarityAnalyticsHandler;
  }
}

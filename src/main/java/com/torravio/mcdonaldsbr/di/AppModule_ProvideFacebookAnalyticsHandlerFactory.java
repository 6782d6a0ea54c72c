/*
 * Dagger factory that turns an AppModule and a Context provider into a FacebookAnalyticsHandler.
 * get obtains the Context from appProvider at call time and delegates to
 * provideFacebookAnalyticsHandler, which the component can also use without an instance.
 */
package com.torravio.mcdonaldsbr.di;

import android.content.Context;

import com.torravio.mcdonaldsbr.handlers.analytics.FacebookAnalyticsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFacebookAnalyticsHandlerFactory implements Factory<FacebookAnalyticsHandler> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvideFacebookAnalyticsHandlerFactory(AppModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FacebookAnalyticsHandler get() {
    return provideFacebookAnalyticsHandler(module, appProvider.get());
  }

  public static AppModule_ProvideFacebookAnalyticsHandlerFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideFacebookAnalyticsHandlerFactory(module, appProvider);
  }

  public static FacebookAnalyticsHandler provideFacebookAnalyticsHandler(AppModule instance,
      Context app) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookAnalyticsHandler(app));
  }
}

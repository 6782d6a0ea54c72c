/*
 * Supplies the platform LocationManager by passing the Context from appProvider to
 * AppModule.provideLocationManager on each get call. checkNotNullFromProvides turns a null result
 * into an exception instead of injecting null.
 */
package com.torravio.mcdonaldsbr.di;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvideLocationManagerFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public LocationManager get() {
    // Each call resolves the Context afresh and calls the module again; any reuse of the same
    // manager is up to the module.
    return provideLocationManager(module, appProvider.get());
  }

  public static AppModule_ProvideLocationManagerFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideLocationManagerFactory(module, appProvider);
  }

  public static LocationManager provideLocationManager(AppModule instance, Context app) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(app));
  }
}

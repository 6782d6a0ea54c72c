/*
 * Supplies the platform LocationManager through AppModule.provideLocationManager, giving it a
 * Context fetched from the provider when get() is called.
 */
package com.torravio.mcdonaldsbr.di.modules;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final AppModule module;

  /**
   * Only read in get(); create() and the constructor just store it.
   */
  private final Provider<Context> appProvider;

  public AppModule_ProvideLocationManagerFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(module, appProvider.get());
  }

  public static AppModule_ProvideLocationManagerFactory create(
      AppModule module, Provider<Context> appProvider) {
    return new AppModule_ProvideLocationManagerFactory(module, appProvider);
  }

  /**
   * Wraps the module call so a null LocationManager fails fast with NullPointerException rather
   * than reaching injected code.
   */
  public static LocationManager provideLocationManager(AppModule instance, Context app) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(app));
  }
}

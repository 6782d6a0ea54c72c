/*
 * Supplies LocationDataSource instances to the injection graph by pairing a LocationModule with a
 * Context provider. Each get() pulls a Context and hands it to the static helper, which calls the
 * module and refuses a null result. Nothing is cached here, so every request reaches the module
 * again.
 */
package com.torravio.mcdonaldsbr.di.location;

import android.content.Context;

import com.norvevex.mcdonalds.location_data.location.LocationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidesLocationDataSourceFactory implements Factory<LocationDataSource> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvidesLocationDataSourceFactory(LocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationDataSource get() {
    return providesLocationDataSource(module, contextProvider.get());
  }

  public static LocationModule_ProvidesLocationDataSourceFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new LocationModule_ProvidesLocationDataSourceFactory(module, contextProvider);
  }

  public static LocationDataSource providesLocationDataSource(LocationModule instance,
      Context context) {
    // Throws instead of returning when the module method yields null, so a null never reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationDataSource(context));
  }
}

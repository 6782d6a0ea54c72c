/*
 * Creates a LocationDataSource from an Android Context via LocationModule. The context provider is
 * queried on each get(), and the module method's result is then null-checked.
 */
package com.norvevex.mcdonalds.location_ui.di.location;

import com.norvevex.mcdonalds.location_data.location.LocationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class LocationModule_ProvidesLocationDataSourceFactory implements Factory<LocationDataSource> {
  private final LocationModule module;

  /**
   * The binding decides which Context is supplied; the module method receives it unchanged.
   */
  private final Provider<Context> contextProvider;

  public LocationModule_ProvidesLocationDataSourceFactory(LocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationDataSource get() {
    return providesLocationDataSource(module, contextProvider.get());
  }

  public static LocationModule_ProvidesLocationDataSourceFactory create(LocationModule module, Provider<Context> contextProvider) {
    return new LocationModule_ProvidesLocationDataSourceFactory(module, contextProvider);
  }

  public static LocationDataSource providesLocationDataSource(LocationModule instance, Context context) {
    // Throws a NullPointerException if the module returns null, so the location repository factory
    // never receives a null source.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationDataSource(context));
  }
}

/*
 * Turns a ForegroundGeolocationTimeDataStore into a ForegroundGeolocationTimeDataSource through
 * LocationModule. Each get() resolves the store, calls the module's instance method and rejects a
 * null result.
 */
package com.norvevex.mcdonalds.location_ui.di.location;

import com.norvevex.mcdonalds.core_ui.dataStore.ForegroundGeolocationTimeDataStore;
import com.norvevex.mcdonalds.location_data.foreground_location.ForegroundGeolocationTimeDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidesForegroundGeolocationTimeDataSourceFactory implements Factory<ForegroundGeolocationTimeDataSource> {
  /**
   * Held because providesForegroundGeolocationTimeDataSource is called on this instance, not
   * statically.
   */
  private final LocationModule module;

  private final Provider<ForegroundGeolocationTimeDataStore> dataStoreProvider;

  public LocationModule_ProvidesForegroundGeolocationTimeDataSourceFactory(LocationModule module, Provider<ForegroundGeolocationTimeDataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ForegroundGeolocationTimeDataSource get() {
    // The store is resolved on each call, not when the factory is created.
    return providesForegroundGeolocationTimeDataSource(module, dataStoreProvider.get());
  }

  public static LocationModule_ProvidesForegroundGeolocationTimeDataSourceFactory create(LocationModule module, Provider<ForegroundGeolocationTimeDataStore> dataStoreProvider) {
    return new LocationModule_ProvidesForegroundGeolocationTimeDataSourceFactory(module, dataStoreProvider);
  }

  public static ForegroundGeolocationTimeDataSource providesForegroundGeolocationTimeDataSource(LocationModule instance, ForegroundGeolocationTimeDataStore dataStore) {
    // A null from the module method raises a NullPointerException here, before the data source
    // reaches the repository factory that takes it.
    return Preconditions.checkNotNullFromProvides(instance.providesForegroundGeolocationTimeDataSource(dataStore));
  }
}

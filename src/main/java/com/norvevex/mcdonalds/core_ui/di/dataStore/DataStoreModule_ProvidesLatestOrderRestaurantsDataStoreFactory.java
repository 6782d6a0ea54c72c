/*
 * Dagger factory for DataStoreModule's LatestOrderRestaurantsDataStore binding. get() resolves a
 * Context from contextProvider and passes it to providesLatestOrderRestaurantsDataStore on the
 * stored module. The static create and provide methods let the component build the factory or call
 * the module without one, and a null from the module throws.
 */
package com.norvevex.mcdonalds.core_ui.di.dataStore;

import com.norvevex.mcdonalds.core_ui.dataStore.LatestOrderRestaurantsDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class DataStoreModule_ProvidesLatestOrderRestaurantsDataStoreFactory implements Factory<LatestOrderRestaurantsDataStore> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvidesLatestOrderRestaurantsDataStoreFactory(DataStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LatestOrderRestaurantsDataStore get() {
    // No instance is kept, so each get() calls the module method anew.
    return providesLatestOrderRestaurantsDataStore(module, contextProvider.get());
  }

  public static DataStoreModule_ProvidesLatestOrderRestaurantsDataStoreFactory create(DataStoreModule module, Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidesLatestOrderRestaurantsDataStoreFactory(module, contextProvider);
  }

  public static LatestOrderRestaurantsDataStore providesLatestOrderRestaurantsDataStore(DataStoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesLatestOrderRestaurantsDataStore(context));
  }
}

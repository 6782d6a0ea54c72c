/*
 * Supplies RatingOrdersDataStore to Dagger. get() reads the current Context from its provider and
 * passes it, with the held DataStoreModule, to the static providesRatingOrdersDataStore. No result
 * is kept, so each get() runs the module method again.
 */
package com.norvevex.mcdonalds.core_ui.di.dataStore;

import com.norvevex.mcdonalds.core_ui.dataStore.RatingOrdersDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class DataStoreModule_ProvidesRatingOrdersDataStoreFactory implements Factory<RatingOrdersDataStore> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvidesRatingOrdersDataStoreFactory(DataStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RatingOrdersDataStore get() {
    return providesRatingOrdersDataStore(module, contextProvider.get());
  }

  /**
   * The providers are stored without being called; nothing is built until get().
   */
  public static DataStoreModule_ProvidesRatingOrdersDataStoreFactory create(DataStoreModule module, Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidesRatingOrdersDataStoreFactory(module, contextProvider);
  }

  /**
   * Static, so a store can be built from a module and a Context without a factory object. A null
   * result throws.
   */
  public static RatingOrdersDataStore providesRatingOrdersDataStore(DataStoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesRatingOrdersDataStore(context));
  }
}

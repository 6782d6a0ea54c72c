/*
 * Dagger factory for DataStoreModule's EcommerceStateDataStore binding. Each get() pulls a fresh
 * Context from contextProvider and hands it to providesEcommerceStateDataStore. The static create
 * builds the factory, and the static provide calls the module without one, failing on a null
 * result.
 */
package com.norvevex.mcdonalds.core_ui.di.dataStore;

import com.norvevex.mcdonalds.core_ui.dataStore.EcommerceStateDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class DataStoreModule_ProvidesEcommerceStateDataStoreFactory implements Factory<EcommerceStateDataStore> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvidesEcommerceStateDataStoreFactory(DataStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EcommerceStateDataStore get() {
    // This factory keeps no instance, so every call runs the module method again.
    return providesEcommerceStateDataStore(module, contextProvider.get());
  }

  public static DataStoreModule_ProvidesEcommerceStateDataStoreFactory create(DataStoreModule module, Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidesEcommerceStateDataStoreFactory(module, contextProvider);
  }

  public static EcommerceStateDataStore providesEcommerceStateDataStore(DataStoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesEcommerceStateDataStore(context));
  }
}

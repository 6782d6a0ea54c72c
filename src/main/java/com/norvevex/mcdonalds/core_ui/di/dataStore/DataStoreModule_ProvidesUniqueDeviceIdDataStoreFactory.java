/*
 * Provides UniqueDeviceIdDataStore to Dagger. The factory keeps a DataStoreModule and a Context
 * provider. get() resolves the Context on demand and hands both to the static
 * providesUniqueDeviceIdDataStore, which calls the module and rejects a null result. Nothing is
 * memoised, so each get() call invokes the module again.
 */
package com.norvevex.mcdonalds.core_ui.di.dataStore;

import com.norvevex.mcdonalds.core_ui.dataStore.UniqueDeviceIdDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class DataStoreModule_ProvidesUniqueDeviceIdDataStoreFactory implements Factory<UniqueDeviceIdDataStore> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvidesUniqueDeviceIdDataStoreFactory(DataStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UniqueDeviceIdDataStore get() {
    // Calling contextProvider.get() here rather than in the constructor puts off resolving the
    // Context until a store is requested.
    return providesUniqueDeviceIdDataStore(module, contextProvider.get());
  }

  public static DataStoreModule_ProvidesUniqueDeviceIdDataStoreFactory create(DataStoreModule module, Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidesUniqueDeviceIdDataStoreFactory(module, contextProvider);
  }

  public static UniqueDeviceIdDataStore providesUniqueDeviceIdDataStore(DataStoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesUniqueDeviceIdDataStore(context));
  }
}

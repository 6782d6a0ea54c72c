/*
 * Dagger factory for DataStoreModule's ForegroundGeolocationTimeDataStore binding. It stores the
 * module and a Context provider, and each get() resolves the Context and passes it to
 * providesForegroundGeolocationTimeDataStore. The static create builds the factory, and the static
 * provide invokes the module directly, rejecting a null result.
 */
package com.norvevex.mcdonalds.core_ui.di.dataStore;

import com.norvevex.mcdonalds.core_ui.dataStore.ForegroundGeolocationTimeDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class DataStoreModule_ProvidesForegroundGeolocationTimeDataStoreFactory implements Factory<ForegroundGeolocationTimeDataStore> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvidesForegroundGeolocationTimeDataStoreFactory(DataStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ForegroundGeolocationTimeDataStore get() {
    // Both the Context lookup and the module call happen again on every get(), since no result is
    // kept.
    return providesForegroundGeolocationTimeDataStore(module, contextProvider.get());
  }

  public static DataStoreModule_ProvidesForegroundGeolocationTimeDataStoreFactory create(DataStoreModule module, Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidesForegroundGeolocationTimeDataStoreFactory(module, contextProvider);
  }

  public static ForegroundGeolocationTimeDataStore providesForegroundGeolocationTimeDataStore(DataStoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesForegroundGeolocationTimeDataStore(context));
  }
}

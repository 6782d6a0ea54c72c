/*
 * Dagger factory for TokensDataStore. Each get() asks the Context provider for a Context and has
 * DataStoreModule.providesTokensDataStore build the store from it. The module's result is returned
 * unchanged apart from a null check.
 */
package com.norvevex.mcdonalds.core_ui.di.dataStore;

import com.norvevex.mcdonalds.core_ui.dataStore.TokensDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class DataStoreModule_ProvidesTokensDataStoreFactory implements Factory<TokensDataStore> {
  /**
   * Held module whose providesTokensDataStore does the actual building.
   */
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvidesTokensDataStoreFactory(DataStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TokensDataStore get() {
    return providesTokensDataStore(module, contextProvider.get());
  }

  public static DataStoreModule_ProvidesTokensDataStoreFactory create(DataStoreModule module, Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidesTokensDataStoreFactory(module, contextProvider);
  }

  public static TokensDataStore providesTokensDataStore(DataStoreModule instance, Context context) {
    // A null from the module raises an exception here, before it can reach an injected field.
    return Preconditions.checkNotNullFromProvides(instance.providesTokensDataStore(context));
  }
}

/*
 * Builds a LoyaltySignUpFormDataStore for Dagger from an Android Context by delegating to
 * DataStoreModule's providesLoyaltySignUpFormDataStore. Each get() asks its provider for a Context
 * and calls the module again. Nothing is cached here, so sharing one store has to come from how
 * the binding is scoped.
 */
package com.norvevex.mcdonalds.core_ui.di.dataStore;

import com.norvevex.mcdonalds.core_ui.dataStore.LoyaltySignUpFormDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class DataStoreModule_ProvidesLoyaltySignUpFormDataStoreFactory implements Factory<LoyaltySignUpFormDataStore> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvidesLoyaltySignUpFormDataStoreFactory(DataStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoyaltySignUpFormDataStore get() {
    // The Context is fetched when a store is requested, not when the factory is built.
    return providesLoyaltySignUpFormDataStore(module, contextProvider.get());
  }

  public static DataStoreModule_ProvidesLoyaltySignUpFormDataStoreFactory create(DataStoreModule module, Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidesLoyaltySignUpFormDataStoreFactory(module, contextProvider);
  }

  public static LoyaltySignUpFormDataStore providesLoyaltySignUpFormDataStore(DataStoreModule instance, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesLoyaltySignUpFormDataStore(context));
  }
}

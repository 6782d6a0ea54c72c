/*
 * Builds the sign-up form data source from four inputs: an Android Context, the Room AppDatabase,
 * a LoyaltySignUpFormDataStore and a CoroutineContext. get() resolves the four providers in that
 * order and forwards the instances to the module's providesLoyaltySingUpFormDatabaseDataSource. A
 * null result is rejected. Both the database and the data store reach the module method together,
 * so any change to how either is bound affects this data source.
 */
package com.norvevex.mcdonalds.loyalty_ui.di;

import com.norvevex.mcdonalds.core_ui.dataStore.LoyaltySignUpFormDataStore;
import com.norvevex.mcdonalds.core_ui.room.AppDatabase;
import com.norvevex.mcdonalds.loyalty_data.loyalty_sign_up_form.LoyaltySingUpFormDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

public final class LoyaltySignUpFormModule_ProvidesLoyaltySingUpFormDatabaseDataSourceFactory implements Factory<LoyaltySingUpFormDatabaseDataSource> {
  private final LoyaltySignUpFormModule module;

  /**
   * This receives whatever the Context binding supplies. The class does not choose between kinds
   * of context itself.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<LoyaltySignUpFormDataStore> dataStoreProvider;

  /**
   * The CoroutineContext binding is passed through unchanged. This factory runs no coroutine work
   * of its own.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  public LoyaltySignUpFormModule_ProvidesLoyaltySingUpFormDatabaseDataSourceFactory(LoyaltySignUpFormModule module, Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider, Provider<LoyaltySignUpFormDataStore> dataStoreProvider, Provider<CoroutineContext> coroutineContextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public LoyaltySingUpFormDatabaseDataSource get() {
    // Arguments are evaluated left to right: context, database, data store, coroutine context. A
    // provider that throws stops the ones after it and skips the module call.
    return providesLoyaltySingUpFormDatabaseDataSource(module, contextProvider.get(), appDatabaseProvider.get(), dataStoreProvider.get(), coroutineContextProvider.get());
  }

  public static LoyaltySignUpFormModule_ProvidesLoyaltySingUpFormDatabaseDataSourceFactory create(LoyaltySignUpFormModule module, Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider, Provider<LoyaltySignUpFormDataStore> dataStoreProvider, Provider<CoroutineContext> coroutineContextProvider) {
    return new LoyaltySignUpFormModule_ProvidesLoyaltySingUpFormDatabaseDataSourceFactory(module, contextProvider, appDatabaseProvider, dataStoreProvider, coroutineContextProvider);
  }

  public static LoyaltySingUpFormDatabaseDataSource providesLoyaltySingUpFormDatabaseDataSource(LoyaltySignUpFormModule instance, Context context, AppDatabase appDatabase, LoyaltySignUpFormDataStore dataStore, CoroutineContext coroutineContext) {
    // The module method takes the four values in the same order as the parameters. A null result
    // is turned into a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesLoyaltySingUpFormDatabaseDataSource(context, appDatabase, dataStore, coroutineContext));
  }
}

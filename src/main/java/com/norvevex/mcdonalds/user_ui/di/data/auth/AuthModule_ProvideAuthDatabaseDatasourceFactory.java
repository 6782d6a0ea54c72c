/*
 * Builds an AuthDatabaseDataSource for Dagger from four dependencies: the app database, a
 * coroutine context, an Android Context and the tokens data store. get() resolves the four
 * providers and passes them, with the module, to the static provideAuthDatabaseDatasource. That
 * method calls the module and rejects a null result.
 */
package com.norvevex.mcdonalds.user_ui.di.data.auth;

import com.norvevex.mcdonalds.core_ui.dataStore.TokensDataStore;
import com.norvevex.mcdonalds.core_ui.room.AppDatabase;
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

public final class AuthModule_ProvideAuthDatabaseDatasourceFactory implements Factory<AuthDatabaseDataSource> {
  private final AuthModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Becomes the module's defaultCoroutineContext argument. Which context that is depends on the
   * provider's binding, not on this factory.
   */
  private final Provider<CoroutineContext> defaultCoroutineContextProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TokensDataStore> dataStoreProvider;

  /**
   * Nothing is resolved here; each provider is first called only when get() runs.
   */
  public AuthModule_ProvideAuthDatabaseDatasourceFactory(AuthModule module, Provider<AppDatabase> appDatabaseProvider, Provider<CoroutineContext> defaultCoroutineContextProvider, Provider<Context> contextProvider, Provider<TokensDataStore> dataStoreProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.defaultCoroutineContextProvider = defaultCoroutineContextProvider;
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AuthDatabaseDataSource get() {
    // All four providers are resolved before the module method runs, in the order of its
    // parameters. If any provider throws, no data source is built.
    return provideAuthDatabaseDatasource(module, appDatabaseProvider.get(), defaultCoroutineContextProvider.get(), contextProvider.get(), dataStoreProvider.get());
  }

  public static AuthModule_ProvideAuthDatabaseDatasourceFactory create(AuthModule module, Provider<AppDatabase> appDatabaseProvider, Provider<CoroutineContext> defaultCoroutineContextProvider, Provider<Context> contextProvider, Provider<TokensDataStore> dataStoreProvider) {
    return new AuthModule_ProvideAuthDatabaseDatasourceFactory(module, appDatabaseProvider, defaultCoroutineContextProvider, contextProvider, dataStoreProvider);
  }

  public static AuthDatabaseDataSource provideAuthDatabaseDatasource(AuthModule instance, AppDatabase appDatabase, CoroutineContext defaultCoroutineContext, Context context, TokensDataStore dataStore) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // never receives a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthDatabaseDatasource(appDatabase, defaultCoroutineContext, context, dataStore));
  }
}

/*
 * Builds an EcommerceStateDbDataSource for Dagger from an Android Context, the app database, the
 * ecommerce state data store and a coroutine context. get() resolves the four providers and passes
 * them to EcommerceDbModule.providesEcommerceStateMemoryDataSource, which must return non-null.
 * The module method's name and its return type differ, and both are kept as they are.
 */
package com.norvevex.mcdonalds.user_ui.di.data.ecommerce;

import com.norvevex.mcdonalds.core_ui.dataStore.EcommerceStateDataStore;
import com.norvevex.mcdonalds.core_ui.room.AppDatabase;
import com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

public final class EcommerceDbModule_ProvidesEcommerceStateMemoryDataSourceFactory implements Factory<EcommerceStateDbDataSource> {
  private final EcommerceDbModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<EcommerceStateDataStore> dataStoreProvider;

  /**
   * Despite the field's name, this provider yields a CoroutineContext, which is passed as the
   * module's scope argument.
   */
  private final Provider<CoroutineContext> scopeProvider;

  public EcommerceDbModule_ProvidesEcommerceStateMemoryDataSourceFactory(EcommerceDbModule module, Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider, Provider<EcommerceStateDataStore> dataStoreProvider, Provider<CoroutineContext> scopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public EcommerceStateDbDataSource get() {
    // The order is context, database, data store, scope, matching the module method's parameters.
    // All four are resolved before the module runs.
    return providesEcommerceStateMemoryDataSource(module, contextProvider.get(), appDatabaseProvider.get(), dataStoreProvider.get(), scopeProvider.get());
  }

  public static EcommerceDbModule_ProvidesEcommerceStateMemoryDataSourceFactory create(EcommerceDbModule module, Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider, Provider<EcommerceStateDataStore> dataStoreProvider, Provider<CoroutineContext> scopeProvider) {
    return new EcommerceDbModule_ProvidesEcommerceStateMemoryDataSourceFactory(module, contextProvider, appDatabaseProvider, dataStoreProvider, scopeProvider);
  }

  public static EcommerceStateDbDataSource providesEcommerceStateMemoryDataSource(EcommerceDbModule instance, Context context, AppDatabase appDatabase, EcommerceStateDataStore dataStore, CoroutineContext scope) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the data
    // source handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesEcommerceStateMemoryDataSource(context, appDatabase, dataStore, scope));
  }
}

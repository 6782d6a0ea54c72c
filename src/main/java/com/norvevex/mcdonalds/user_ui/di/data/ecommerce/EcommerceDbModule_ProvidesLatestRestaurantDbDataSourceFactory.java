/*
 * Builds a LatestOrderRestaurantDbDataSource for Dagger from an Android Context, the app database,
 * the LatestOrderRestaurantsDataStore and a coroutine context. get() resolves the four providers
 * and passes them to EcommerceDbModule.providesLatestRestaurantDbDataSource. A null result from
 * that method is rejected with NullPointerException. Its inputs have the same shape as those of
 * the ecommerce state factory beside it, except for the data store.
 */
package com.norvevex.mcdonalds.user_ui.di.data.ecommerce;

import com.norvevex.mcdonalds.core_ui.dataStore.LatestOrderRestaurantsDataStore;
import com.norvevex.mcdonalds.core_ui.room.AppDatabase;
import com.norvevex.mcdonalds.user_data.ecommerce.datasource.LatestOrderRestaurantDbDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

public final class EcommerceDbModule_ProvidesLatestRestaurantDbDataSourceFactory implements Factory<LatestOrderRestaurantDbDataSource> {
  private final EcommerceDbModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<LatestOrderRestaurantsDataStore> latestOrderRestaurantsDataStoreProvider;

  /**
   * Despite the field's name, this provider yields a CoroutineContext, which becomes the module's
   * scope argument.
   */
  private final Provider<CoroutineContext> scopeProvider;

  /**
   * Nothing is resolved here; each provider is first called only when get() runs.
   */
  public EcommerceDbModule_ProvidesLatestRestaurantDbDataSourceFactory(EcommerceDbModule module, Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider, Provider<LatestOrderRestaurantsDataStore> latestOrderRestaurantsDataStoreProvider, Provider<CoroutineContext> scopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.latestOrderRestaurantsDataStoreProvider = latestOrderRestaurantsDataStoreProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public LatestOrderRestaurantDbDataSource get() {
    // The providers are resolved in the order context, database, data store, scope, matching the
    // module method's parameters. If any of them throws, no data source is built.
    return providesLatestRestaurantDbDataSource(module, contextProvider.get(), appDatabaseProvider.get(), latestOrderRestaurantsDataStoreProvider.get(), scopeProvider.get());
  }

  public static EcommerceDbModule_ProvidesLatestRestaurantDbDataSourceFactory create(EcommerceDbModule module, Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider, Provider<LatestOrderRestaurantsDataStore> latestOrderRestaurantsDataStoreProvider, Provider<CoroutineContext> scopeProvider) {
    return new EcommerceDbModule_ProvidesLatestRestaurantDbDataSourceFactory(module, contextProvider, appDatabaseProvider, latestOrderRestaurantsDataStoreProvider, scopeProvider);
  }

  public static LatestOrderRestaurantDbDataSource providesLatestRestaurantDbDataSource(EcommerceDbModule instance, Context context, AppDatabase appDatabase, LatestOrderRestaurantsDataStore latestOrderRestaurantsDataStore, CoroutineContext scope) {
    // The module is called with already resolved values, and the null check keeps a null data
    // source from reaching Dagger.
    return Preconditions.checkNotNullFromProvides(instance.providesLatestRestaurantDbDataSource(context, appDatabase, latestOrderRestaurantsDataStore, scope));
  }
}

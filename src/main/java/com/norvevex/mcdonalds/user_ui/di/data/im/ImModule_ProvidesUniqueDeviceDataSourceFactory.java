/*
 * Supplies a UniqueDeviceDataSource assembled by the module from four things: an Android Context,
 * the AppDatabase, a CoroutineContext and a UniqueDeviceIdDataStore. Each get() resolves the four
 * providers in that order and passes the values to the static provide method. That method calls
 * the module and throws a NullPointerException through checkNotNullFromProvides if the module
 * returns null. Nothing is memoised here, so how long the resulting data source lives depends on
 * how this factory is wrapped in the graph.
 */
package com.norvevex.mcdonalds.user_ui.di.data.im;

import com.norvevex.mcdonalds.core_ui.dataStore.UniqueDeviceIdDataStore;
import com.norvevex.mcdonalds.core_ui.room.AppDatabase;
import com.norvevex.mcdonalds.system_data.device.UniqueDeviceDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

public final class ImModule_ProvidesUniqueDeviceDataSourceFactory implements Factory<UniqueDeviceDataSource> {
  private final ImModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * The CoroutineContext is passed through unchanged as the module's third argument; this class
   * neither inspects nor switches it.
   */
  private final Provider<CoroutineContext> defaultCoroutineContextProvider;

  private final Provider<UniqueDeviceIdDataStore> dataStoreProvider;

  public ImModule_ProvidesUniqueDeviceDataSourceFactory(ImModule module, Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider, Provider<CoroutineContext> defaultCoroutineContextProvider, Provider<UniqueDeviceIdDataStore> dataStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.defaultCoroutineContextProvider = defaultCoroutineContextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UniqueDeviceDataSource get() {
    // Resolution order is context, database, coroutine context, data store. A failure in an
    // earlier provider stops the later ones from being asked.
    return providesUniqueDeviceDataSource(module, contextProvider.get(), appDatabaseProvider.get(), defaultCoroutineContextProvider.get(), dataStoreProvider.get());
  }

  public static ImModule_ProvidesUniqueDeviceDataSourceFactory create(ImModule module, Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider, Provider<CoroutineContext> defaultCoroutineContextProvider, Provider<UniqueDeviceIdDataStore> dataStoreProvider) {
    return new ImModule_ProvidesUniqueDeviceDataSourceFactory(module, contextProvider, appDatabaseProvider, defaultCoroutineContextProvider, dataStoreProvider);
  }

  /**
   * The parameter order must mirror the module method; only the types keep a mismatch from
   * compiling, and all four here differ in type.
   */
  public static UniqueDeviceDataSource providesUniqueDeviceDataSource(ImModule instance, Context context, AppDatabase appDatabase, CoroutineContext defaultCoroutineContext, UniqueDeviceIdDataStore dataStore) {
    return Preconditions.checkNotNullFromProvides(instance.providesUniqueDeviceDataSource(context, appDatabase, defaultCoroutineContext, dataStore));
  }
}

/*
 * Builds a DatabaseDataSource from an AppDatabase by way of the module. By type, it links the
 * AppDatabase factory to the DatabaseRepository factory in this package. get() resolves the
 * AppDatabase first, then calls the module and rejects a null result.
 */
package com.norvevex.mcdonalds.core_ui.di.room;

import com.norvevex.mcdonalds.core_data.database.datasource.DatabaseDataSource;
import com.norvevex.mcdonalds.core_ui.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDataSourceModule_ProvideRoomDataSourceFactory implements Factory<DatabaseDataSource> {
  private final RoomDataSourceModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomDataSourceModule_ProvideRoomDataSourceFactory(RoomDataSourceModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DatabaseDataSource get() {
    // The AppDatabase is resolved before the module runs, so any exception thrown while supplying
    // it propagates from this call.
    return provideRoomDataSource(module, appDatabaseProvider.get());
  }

  public static RoomDataSourceModule_ProvideRoomDataSourceFactory create(
      RoomDataSourceModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomDataSourceModule_ProvideRoomDataSourceFactory(module, appDatabaseProvider);
  }

  public static DatabaseDataSource provideRoomDataSource(RoomDataSourceModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDataSource(appDatabase));
  }
}

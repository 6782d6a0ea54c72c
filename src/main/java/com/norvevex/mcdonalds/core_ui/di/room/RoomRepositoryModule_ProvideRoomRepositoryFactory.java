/*
 * Supplies the DatabaseRepository, which by type sits above the AppDatabase and DatabaseDataSource
 * factories in this package. get() resolves a DatabaseDataSource from its provider and passes it
 * to the module's provideRoomRepository. The static method throws if the module returns null.
 */
package com.norvevex.mcdonalds.core_ui.di.room;

import com.norvevex.mcdonalds.core_data.database.datasource.DatabaseDataSource;
import com.norvevex.mcdonalds.core_data.database.repository.DatabaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomRepositoryModule_ProvideRoomRepositoryFactory implements Factory<DatabaseRepository> {
  private final RoomRepositoryModule module;

  private final Provider<DatabaseDataSource> dataSourceProvider;

  public RoomRepositoryModule_ProvideRoomRepositoryFactory(RoomRepositoryModule module,
      Provider<DatabaseDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DatabaseRepository get() {
    return provideRoomRepository(module, dataSourceProvider.get());
  }

  /**
   * create keeps the provider unresolved, so the data source is fetched only when get() runs.
   * provideRoomRepository, by contrast, takes a data source that is already built.
   */
  public static RoomRepositoryModule_ProvideRoomRepositoryFactory create(
      RoomRepositoryModule module, Provider<DatabaseDataSource> dataSourceProvider) {
    return new RoomRepositoryModule_ProvideRoomRepositoryFactory(module, dataSourceProvider);
  }

  public static DatabaseRepository provideRoomRepository(RoomRepositoryModule instance,
      DatabaseDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoomRepository(dataSource));
  }
}

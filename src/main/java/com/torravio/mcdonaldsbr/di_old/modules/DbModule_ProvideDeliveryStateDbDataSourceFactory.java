/*
 * Supplies a DeliveryStateDbDataSource by calling DbModule's provideDeliveryStateDbDataSource with
 * the Room AppDatabase resolved at each get(). The static provide method rejects a null result
 * with a NullPointerException.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.norvevex.mcdonalds.core_ui.room.AppDatabase;
import com.torravio.data.memory.DeliveryStateDbDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideDeliveryStateDbDataSourceFactory implements Factory<DeliveryStateDbDataSource> {
  private final DbModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Only stores the provider, so the database is not requested until get() runs.
   */
  public DbModule_ProvideDeliveryStateDbDataSourceFactory(DbModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DeliveryStateDbDataSource get() {
    return provideDeliveryStateDbDataSource(module, appDatabaseProvider.get());
  }

  public static DbModule_ProvideDeliveryStateDbDataSourceFactory create(DbModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DbModule_ProvideDeliveryStateDbDataSourceFactory(module, appDatabaseProvider);
  }

  public static DeliveryStateDbDataSource provideDeliveryStateDbDataSource(DbModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryStateDbDataSource(appDatabase));
  }
}

/*
 * Supplies a UserDataBaseDataSource to the dependency graph by passing a RealmMcDonaldsInstance
 * from its provider to DataModule.provideUserDataBaseDataSource. Both get() and the static helper
 * end in the same null check, so a null result from the module fails right away instead of being
 * injected.
 */
package com.torravio.mcdonaldsbr.di;

import com.torravio.data.database.datasource.UserDataBaseDataSource;
import com.torravio.mcdonaldsbr.services.database.RealmMcDonaldsInstance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserDataBaseDataSourceFactory implements Factory<UserDataBaseDataSource> {
  private final DataModule module;

  private final Provider<RealmMcDonaldsInstance> dbInstanceProvider;

  public DataModule_ProvideUserDataBaseDataSourceFactory(DataModule module,
      Provider<RealmMcDonaldsInstance> dbInstanceProvider) {
    this.module = module;
    this.dbInstanceProvider = dbInstanceProvider;
  }

  @Override
  public UserDataBaseDataSource get() {
    // Each call pulls a RealmMcDonaldsInstance from dbInstanceProvider, so whether instances are
    // shared depends on how that provider behaves.
    return provideUserDataBaseDataSource(module, dbInstanceProvider.get());
  }

  public static DataModule_ProvideUserDataBaseDataSourceFactory create(DataModule module,
      Provider<RealmMcDonaldsInstance> dbInstanceProvider) {
    return new DataModule_ProvideUserDataBaseDataSourceFactory(module, dbInstanceProvider);
  }

  public static UserDataBaseDataSource provideUserDataBaseDataSource(DataModule instance,
      RealmMcDonaldsInstance dbInstance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataBaseDataSource(dbInstance));
  }
}

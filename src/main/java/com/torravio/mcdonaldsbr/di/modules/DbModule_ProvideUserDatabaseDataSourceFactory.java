/*
 * Builds a UserDatabaseDataSource for Dagger from the RealmMcDonaldsInstance, using
 * DbModule.provideUserDatabaseDataSource. get() resolves the Realm instance on each call and hands
 * it to the static helper, which callers holding an instance can also use directly.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.database.RealmMcDonaldsInstance;
import com.torravio.mcdonalds.core.repository.auth.datasource.UserDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideUserDatabaseDataSourceFactory implements Factory<UserDatabaseDataSource> {
  private final DbModule module;

  private final Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider;

  public DbModule_ProvideUserDatabaseDataSourceFactory(DbModule module,
      Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider) {
    this.module = module;
    this.realmDefaultInstanceProvider = realmDefaultInstanceProvider;
  }

  @Override
  public UserDatabaseDataSource get() {
    return provideUserDatabaseDataSource(module, realmDefaultInstanceProvider.get());
  }

  public static DbModule_ProvideUserDatabaseDataSourceFactory create(DbModule module,
      Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider) {
    return new DbModule_ProvideUserDatabaseDataSourceFactory(module, realmDefaultInstanceProvider);
  }

  public static UserDatabaseDataSource provideUserDatabaseDataSource(DbModule instance,
      RealmMcDonaldsInstance realmDefaultInstance) {
    // A null return from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of giving dependents a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDatabaseDataSource(realmDefaultInstance));
  }
}

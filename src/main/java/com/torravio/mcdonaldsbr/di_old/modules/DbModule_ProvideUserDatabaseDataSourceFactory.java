/*
 * Builds a UserDatabaseDataSource by asking DbModule for one, passing in the
 * RealmMcDonaldsInstance that realmDefaultInstanceProvider yields. get() delegates to the static
 * provideUserDatabaseDataSource, which callers that already hold an instance can call directly.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.database.RealmMcDonaldsInstance;
import com.torravio.mcdonalds.core.repository.auth.datasource.UserDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideUserDatabaseDataSourceFactory
    implements Factory<UserDatabaseDataSource> {
  private final DbModule module;

  private final Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider;

  public DbModule_ProvideUserDatabaseDataSourceFactory(
      DbModule module, Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider) {
    this.module = module;
    this.realmDefaultInstanceProvider = realmDefaultInstanceProvider;
  }

  @Override
  public UserDatabaseDataSource get() {
    // The provider is queried on every get(), so each call gives the module whatever instance the
    // provider returns at that moment.
    return provideUserDatabaseDataSource(module, realmDefaultInstanceProvider.get());
  }

  public static DbModule_ProvideUserDatabaseDataSourceFactory create(
      DbModule module, Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider) {
    return new DbModule_ProvideUserDatabaseDataSourceFactory(
        module, realmDefaultInstanceProvider);
  }

  public static UserDatabaseDataSource provideUserDatabaseDataSource(
      DbModule instance, RealmMcDonaldsInstance realmDefaultInstance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding must never resolve to null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserDatabaseDataSource(realmDefaultInstance));
  }
}

/*
 * Creates a UserDatabaseDataSource from a RealmMcDonaldsInstance, a DbLoginResponseToUserMapper
 * and a DbUserMapper through OldDomainModule. It takes the same Realm type as the configuration
 * database factory, while coupons use RealmAlwaysOnInstance. Each get() resolves the three inputs
 * in order and returns the module's object only if it is non-null.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.database.RealmMcDonaldsInstance;
import com.torravio.mcdonalds.repository.auth.datasource.UserDatabaseDataSource;
import com.torravio.mcdonaldsbr.data.database.mappers.DbLoginResponseToUserMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.DbUserMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The user kept in the older Realm.
 */
public final class OldDomainModule_ProvideOldDomainUserDatabaseDataSourceFactory implements Factory<UserDatabaseDataSource> {
  private final OldDomainModule module;

  /**
   * The binding is selected by the type RealmMcDonaldsInstance, not by the name
   * realmDefaultInstance.
   */
  private final Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider;

  /**
   * The two mapper types differ, so swapping them at the call site would not compile.
   */
  private final Provider<DbLoginResponseToUserMapper> dbLoginResponseToUserMapperProvider;

  private final Provider<DbUserMapper> dbUserMapperProvider;

  public OldDomainModule_ProvideOldDomainUserDatabaseDataSourceFactory(OldDomainModule module,
      Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider,
      Provider<DbLoginResponseToUserMapper> dbLoginResponseToUserMapperProvider,
      Provider<DbUserMapper> dbUserMapperProvider) {
    this.module = module;
    this.realmDefaultInstanceProvider = realmDefaultInstanceProvider;
    this.dbLoginResponseToUserMapperProvider = dbLoginResponseToUserMapperProvider;
    this.dbUserMapperProvider = dbUserMapperProvider;
  }

  @Override
  public UserDatabaseDataSource get() {
    // The providers are read in the order Realm, login-response mapper, user mapper, once per
    // call.
    return provideOldDomainUserDatabaseDataSource(module, realmDefaultInstanceProvider.get(),
        dbLoginResponseToUserMapperProvider.get(), dbUserMapperProvider.get());
  }

  public static OldDomainModule_ProvideOldDomainUserDatabaseDataSourceFactory create(OldDomainModule module,
      Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider,
      Provider<DbLoginResponseToUserMapper> dbLoginResponseToUserMapperProvider,
      Provider<DbUserMapper> dbUserMapperProvider) {
    return new OldDomainModule_ProvideOldDomainUserDatabaseDataSourceFactory(module, realmDefaultInstanceProvider,
        dbLoginResponseToUserMapperProvider, dbUserMapperProvider);
  }

  public static UserDatabaseDataSource provideOldDomainUserDatabaseDataSource(OldDomainModule instance,
      RealmMcDonaldsInstance realmDefaultInstance, DbLoginResponseToUserMapper dbLoginResponseToUserMapper,
      DbUserMapper dbUserMapper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOldDomainUserDatabaseDataSource(realmDefaultInstance,
        dbLoginResponseToUserMapper, dbUserMapper));
  }
}

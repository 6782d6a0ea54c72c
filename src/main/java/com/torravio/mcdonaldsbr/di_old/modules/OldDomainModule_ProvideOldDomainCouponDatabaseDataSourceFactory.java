/*
 * Builds a CouponDatabaseDataSource from a RealmAlwaysOnInstance and a DbCouponGeneratedMapper
 * through OldDomainModule. The Realm is the type that
 * OldDomainModule_ProvideDataRealmAlwaysOnInstanceFactory supplies, so when that binding is wired
 * in, coupons use that database and not the RealmMcDonaldsInstance of the config and user
 * factories.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.repository.coupons.datasources.CouponDatabaseDataSource;
import com.torravio.mcdonaldsbr.data.database.RealmAlwaysOnInstance;
import com.torravio.mcdonaldsbr.data.database.mappers.coupons.DbCouponGeneratedMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The generated coupons kept in data/database's coupons Realm.
 */
public final class OldDomainModule_ProvideOldDomainCouponDatabaseDataSourceFactory implements Factory<CouponDatabaseDataSource> {
  private final OldDomainModule module;

  /**
   * This is named realmDefaultInstance but typed RealmAlwaysOnInstance; changing the type would
   * switch which database backs the coupons.
   */
  private final Provider<RealmAlwaysOnInstance> realmDefaultInstanceProvider;

  /**
   * The mapper is resolved from its own binding and passed through without change.
   */
  private final Provider<DbCouponGeneratedMapper> dbCouponGeneratedMapperProvider;

  public OldDomainModule_ProvideOldDomainCouponDatabaseDataSourceFactory(OldDomainModule module,
      Provider<RealmAlwaysOnInstance> realmDefaultInstanceProvider,
      Provider<DbCouponGeneratedMapper> dbCouponGeneratedMapperProvider) {
    this.module = module;
    this.realmDefaultInstanceProvider = realmDefaultInstanceProvider;
    this.dbCouponGeneratedMapperProvider = dbCouponGeneratedMapperProvider;
  }

  @Override
  public CouponDatabaseDataSource get() {
    // Both providers are read on every call, the Realm first and then the mapper.
    return provideOldDomainCouponDatabaseDataSource(module, realmDefaultInstanceProvider.get(),
        dbCouponGeneratedMapperProvider.get());
  }

  public static OldDomainModule_ProvideOldDomainCouponDatabaseDataSourceFactory create(OldDomainModule module,
      Provider<RealmAlwaysOnInstance> realmDefaultInstanceProvider,
      Provider<DbCouponGeneratedMapper> dbCouponGeneratedMapperProvider) {
    return new OldDomainModule_ProvideOldDomainCouponDatabaseDataSourceFactory(module, realmDefaultInstanceProvider,
        dbCouponGeneratedMapperProvider);
  }

  public static CouponDatabaseDataSource provideOldDomainCouponDatabaseDataSource(OldDomainModule instance,
      RealmAlwaysOnInstance realmDefaultInstance, DbCouponGeneratedMapper dbCouponGeneratedMapper) {
    // Rejects a null result from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOldDomainCouponDatabaseDataSource(realmDefaultInstance, dbCouponGeneratedMapper));
  }
}

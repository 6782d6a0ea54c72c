/*
 * Supplies a CouponDatabaseDataSource by passing a RealmAlwaysOnInstance from the held provider to
 * DbModule.provideCouponDatabaseDataSource. get() resolves the provider on each call and hands the
 * result to the static helper, which rejects a null return.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.database.RealmAlwaysOnInstance;
import com.torravio.mcdonalds.core.repository.coupons.datasources.CouponDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideCouponDatabaseDataSourceFactory implements Factory<CouponDatabaseDataSource> {
  private final DbModule module;

  /**
   * Despite the name realmDefaultInstanceProvider, this provider yields RealmAlwaysOnInstance, and
   * that is the Realm instance the coupon data source receives.
   */
  private final Provider<RealmAlwaysOnInstance> realmDefaultInstanceProvider;

  public DbModule_ProvideCouponDatabaseDataSourceFactory(DbModule module,
      Provider<RealmAlwaysOnInstance> realmDefaultInstanceProvider) {
    this.module = module;
    this.realmDefaultInstanceProvider = realmDefaultInstanceProvider;
  }

  @Override
  public CouponDatabaseDataSource get() {
    return provideCouponDatabaseDataSource(module, realmDefaultInstanceProvider.get());
  }

  public static DbModule_ProvideCouponDatabaseDataSourceFactory create(DbModule module,
      Provider<RealmAlwaysOnInstance> realmDefaultInstanceProvider) {
    return new DbModule_ProvideCouponDatabaseDataSourceFactory(module, realmDefaultInstanceProvider);
  }

  public static CouponDatabaseDataSource provideCouponDatabaseDataSource(DbModule instance,
      RealmAlwaysOnInstance realmDefaultInstance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponDatabaseDataSource(realmDefaultInstance));
  }
}

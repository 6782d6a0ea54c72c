/*
 * Supplies a CouponDatabaseDataSource for Dagger by passing a RealmAlwaysOnInstance to
 * DbModule.provideCouponDatabaseDataSource. get() resolves that instance on each call and forwards
 * it through the static helper.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.database.RealmAlwaysOnInstance;
import com.torravio.mcdonalds.core.repository.coupons.datasources.CouponDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideCouponDatabaseDataSourceFactory implements Factory<CouponDatabaseDataSource> {
  private final DbModule module;

  /**
   * Despite the default-instance name, this provider yields RealmAlwaysOnInstance, not the
   * RealmMcDonaldsInstance that the user and config database factories take.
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
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponDatabaseDataSource(realmDefaultInstance));
  }
}

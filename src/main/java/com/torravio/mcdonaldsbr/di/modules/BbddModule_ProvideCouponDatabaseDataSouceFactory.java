/*
 * Produces the coupon database data source: each get() takes the application, the always-on Realm
 * instance holder and the coupon-generated mapper from their providers and passes them to the
 * module's provider method. The module and the three providers are fixed in the constructor, and
 * this class caches no result. A null return from the module is rejected with a
 * NullPointerException.
 */
package com.torravio.mcdonaldsbr.di.modules;

import android.app.Application;

import dagger.internal.Factory;

import es.torravio.zeus.core.coupons.providers.datasources.CouponDatabaseDataSouce;
import es.torravio.zeus.coupons.datasources.db.RealmAlwaysOnInstance;
import es.torravio.zeus.coupons.datasources.db.mappers.DbCouponGeneratedMapper;

import javax.inject.Provider;

public final class BbddModule_ProvideCouponDatabaseDataSouceFactory
        implements Factory<CouponDatabaseDataSouce> {
  private final BbddModule module;
  private final Provider<Application> applicationProvider;
  /**
   * Despite the default-instance name, this holds the always-on holder provider, matching the
   * module method's parameter.
   */
  private final Provider<RealmAlwaysOnInstance> realmDefaultInstanceProvider;
  private final Provider<DbCouponGeneratedMapper> dbCouponGeneratedMapperProvider;

  public BbddModule_ProvideCouponDatabaseDataSouceFactory(
          BbddModule module,
          Provider<Application> applicationProvider,
          Provider<RealmAlwaysOnInstance> realmDefaultInstanceProvider,
          Provider<DbCouponGeneratedMapper> dbCouponGeneratedMapperProvider) {
    // These null checks run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert realmDefaultInstanceProvider != null;
    this.realmDefaultInstanceProvider = realmDefaultInstanceProvider;
    assert dbCouponGeneratedMapperProvider != null;
    this.dbCouponGeneratedMapperProvider = dbCouponGeneratedMapperProvider;
  }

  @Override
  public CouponDatabaseDataSouce get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // never queried.
    CouponDatabaseDataSouce provided =
            module.provideCouponDatabaseDataSouce(
                    applicationProvider.get(),
                    realmDefaultInstanceProvider.get(),
                    dbCouponGeneratedMapperProvider.get());
    if (provided == null) {
      throw new NullPointerException(
              "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CouponDatabaseDataSouce> create(
          BbddModule module,
          Provider<Application> applicationProvider,
          Provider<RealmAlwaysOnInstance> realmDefaultInstanceProvider,
          Provider<DbCouponGeneratedMapper> dbCouponGeneratedMapperProvider) {
    return new BbddModule_ProvideCouponDatabaseDataSouceFactory(
            module, applicationProvider, realmDefaultInstanceProvider, dbCouponGeneratedMapperProvider);
  }
}

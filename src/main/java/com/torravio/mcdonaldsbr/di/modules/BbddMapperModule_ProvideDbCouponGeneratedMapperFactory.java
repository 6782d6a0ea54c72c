/*
 * Supplies the coupon-generated mapper by taking a campaign mapper from its provider and passing
 * it to the module's provider method, then refusing a null result with a NullPointerException. The
 * module and the provider are stored once, nothing is cached between get() calls, and create()
 * wraps the constructor.
 */
package com.torravio.mcdonaldsbr.di.modules;

import dagger.internal.Factory;

import es.torravio.zeus.coupons.datasources.db.mappers.DbCampaignMapper;
import es.torravio.zeus.coupons.datasources.db.mappers.DbCouponGeneratedMapper;

import javax.inject.Provider;

public final class BbddMapperModule_ProvideDbCouponGeneratedMapperFactory
        implements Factory<DbCouponGeneratedMapper> {
  private final BbddMapperModule module;
  private final Provider<DbCampaignMapper> dbCampaignMapperProvider;

  public BbddMapperModule_ProvideDbCouponGeneratedMapperFactory(
          BbddMapperModule module, Provider<DbCampaignMapper> dbCampaignMapperProvider) {
    assert module != null;
    this.module = module;
    assert dbCampaignMapperProvider != null;
    this.dbCampaignMapperProvider = dbCampaignMapperProvider;
  }

  @Override
  public DbCouponGeneratedMapper get() {
    // The campaign mapper is resolved before the module method runs, so an exception from that
    // provider surfaces here before any coupon mapper is built.
    DbCouponGeneratedMapper provided =
            module.provideDbCouponGeneratedMapper(dbCampaignMapperProvider.get());
    if (provided == null) {
      throw new NullPointerException(
              "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DbCouponGeneratedMapper> create(
          BbddMapperModule module, Provider<DbCampaignMapper> dbCampaignMapperProvider) {
    return new BbddMapperModule_ProvideDbCouponGeneratedMapperFactory(
            module, dbCampaignMapperProvider);
  }
}

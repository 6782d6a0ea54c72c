/*
 * Supplies the campaign mapper by fetching the action mapper from its provider and passing it to
 * the module's provider method, and fails fast if that method returns null. The instance keeps
 * only the module and that provider, and create() wraps the constructor.
 */
package com.torravio.mcdonaldsbr.di.modules;

import dagger.internal.Factory;

import es.torravio.zeus.coupons.datasources.db.mappers.DbActionMapper;
import es.torravio.zeus.coupons.datasources.db.mappers.DbCampaignMapper;

import javax.inject.Provider;

public final class BbddMapperModule_ProvideDbCampaignMapperFactory
        implements Factory<DbCampaignMapper> {
  private final BbddMapperModule module;
  private final Provider<DbActionMapper> dbActionMapperProvider;

  public BbddMapperModule_ProvideDbCampaignMapperFactory(
          BbddMapperModule module, Provider<DbActionMapper> dbActionMapperProvider) {
    // These null checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert dbActionMapperProvider != null;
    this.dbActionMapperProvider = dbActionMapperProvider;
  }

  @Override
  public DbCampaignMapper get() {
    DbCampaignMapper provided = module.provideDbCampaignMapper(dbActionMapperProvider.get());
    if (provided == null) {
      throw new NullPointerException(
              "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DbCampaignMapper> create(
          BbddMapperModule module, Provider<DbActionMapper> dbActionMapperProvider) {
    return new BbddMapperModule_ProvideDbCampaignMapperFactory(module, dbActionMapperProvider);
  }
}

/*
 * Supplies a DbCampaignMapper built by DbMapperModule from a DbActionMapper and a
 * DbRestaurantsLinkMapper. Both mapper providers are stored at construction and resolved only
 * inside get. The static proxy receives the resolved mappers, calls the module and throws if the
 * result is null. Each get call repeats the whole chain, so this factory caches no mapper.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.data.database.mappers.coupons.DbActionMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.coupons.DbCampaignMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.coupons.DbRestaurantsLinkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbMapperModule_ProvideDbCampaignMapperFactory implements Factory<DbCampaignMapper> {
  private final DbMapperModule module;

  /**
   * Provider of the action mapper, passed to the module as the first argument.
   */
  private final Provider<DbActionMapper> dbActionMapperProvider;

  /**
   * Provider of the restaurants-link mapper, passed as the second argument.
   */
  private final Provider<DbRestaurantsLinkMapper> dbRestaurantsLinkMapperProvider;

  public DbMapperModule_ProvideDbCampaignMapperFactory(
      DbMapperModule module,
      Provider<DbActionMapper> dbActionMapperProvider,
      Provider<DbRestaurantsLinkMapper> dbRestaurantsLinkMapperProvider) {
    this.module = module;
    this.dbActionMapperProvider = dbActionMapperProvider;
    this.dbRestaurantsLinkMapperProvider = dbRestaurantsLinkMapperProvider;
  }

  /**
   * Resolves the action mapper before the link mapper, then delegates; results are not kept.
   */
  @Override
  public DbCampaignMapper get() {
    return provideDbCampaignMapper(
        module, dbActionMapperProvider.get(), dbRestaurantsLinkMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same three arguments.
   */
  public static DbMapperModule_ProvideDbCampaignMapperFactory create(
      DbMapperModule module,
      Provider<DbActionMapper> dbActionMapperProvider,
      Provider<DbRestaurantsLinkMapper> dbRestaurantsLinkMapperProvider) {
    return new DbMapperModule_ProvideDbCampaignMapperFactory(
        module, dbActionMapperProvider, dbRestaurantsLinkMapperProvider);
  }

  /** Proxies {@link DbMapperModule#provideDbCampaignMapper(DbActionMapper, DbRestaurantsLinkMapper)}. */
  public static DbCampaignMapper provideDbCampaignMapper(
      DbMapperModule instance,
      DbActionMapper dbActionMapper,
      DbRestaurantsLinkMapper dbRestaurantsLinkMapper) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDbCampaignMapper(dbActionMapper, dbRestaurantsLinkMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

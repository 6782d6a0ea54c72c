/*
 * Supplies a DbCouponGeneratedMapper to Dagger: get() resolves a DbCampaignMapper from its
 * provider and hands it to the module's provideDbCouponGeneratedMapper, and a null result becomes
 * an exception.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.data.database.mappers.coupons.DbCampaignMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.coupons.DbCouponGeneratedMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbMapperModule_ProvideDbCouponGeneratedMapperFactory implements Factory<DbCouponGeneratedMapper> {
    private final DbMapperModule module;
    private final Provider<DbCampaignMapper> dbCampaignMapperProvider;

    public DbMapperModule_ProvideDbCouponGeneratedMapperFactory(DbMapperModule module, Provider<DbCampaignMapper> dbCampaignMapperProvider) {
        this.module = module;
        this.dbCampaignMapperProvider = dbCampaignMapperProvider;
    }

    @Override
    public DbCouponGeneratedMapper get() {
        // The campaign mapper is fetched on each call and nothing is cached here, so repeated
        // get() calls each reach the module.
        return provideDbCouponGeneratedMapper(module, dbCampaignMapperProvider.get());
    }

    /**
     * create only calls the constructor through a static method; both keep the given module and
     * provider as they are.
     */
    public static DbMapperModule_ProvideDbCouponGeneratedMapperFactory create(DbMapperModule module, Provider<DbCampaignMapper> dbCampaignMapperProvider) {
        return new DbMapperModule_ProvideDbCouponGeneratedMapperFactory(module, dbCampaignMapperProvider);
    }

    public static DbCouponGeneratedMapper provideDbCouponGeneratedMapper(DbMapperModule instance, DbCampaignMapper dbCampaignMapper) {
        return Preconditions.checkNotNull(instance.provideDbCouponGeneratedMapper(dbCampaignMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}

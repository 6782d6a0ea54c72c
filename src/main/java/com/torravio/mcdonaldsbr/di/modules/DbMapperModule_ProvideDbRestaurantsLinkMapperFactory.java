/*
 * Supplies a DbRestaurantsLinkMapper from the module's provideDbRestaurantsLinkMapper, which takes
 * no dependencies; a null return raises an exception rather than reaching the caller.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.data.database.mappers.coupons.DbRestaurantsLinkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DbMapperModule_ProvideDbRestaurantsLinkMapperFactory implements Factory<DbRestaurantsLinkMapper> {
    private final DbMapperModule module;

    public DbMapperModule_ProvideDbRestaurantsLinkMapperFactory(DbMapperModule module) {
        this.module = module;
    }

    @Override
    public DbRestaurantsLinkMapper get() {
        // Nothing is cached, so each get() yields whatever the module returns on that call.
        return provideDbRestaurantsLinkMapper(module);
    }

    /**
     * create only wraps the constructor; a null module is accepted here but makes get() fail when
     * it calls the module.
     */
    public static DbMapperModule_ProvideDbRestaurantsLinkMapperFactory create(DbMapperModule module) {
        return new DbMapperModule_ProvideDbRestaurantsLinkMapperFactory(module);
    }

    public static DbRestaurantsLinkMapper provideDbRestaurantsLinkMapper(DbMapperModule instance) {
        return Preconditions.checkNotNull(instance.provideDbRestaurantsLinkMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

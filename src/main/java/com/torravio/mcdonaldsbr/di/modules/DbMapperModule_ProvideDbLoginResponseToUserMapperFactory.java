/*
 * Supplies a DbLoginResponseToUserMapper by calling the module's
 * provideDbLoginResponseToUserMapper with no inputs and refusing a null result.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.data.database.mappers.DbLoginResponseToUserMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DbMapperModule_ProvideDbLoginResponseToUserMapperFactory implements Factory<DbLoginResponseToUserMapper> {
    private final DbMapperModule module;

    public DbMapperModule_ProvideDbLoginResponseToUserMapperFactory(DbMapperModule module) {
        this.module = module;
    }

    @Override
    public DbLoginResponseToUserMapper get() {
        // get() delegates to the static method, so both ways of obtaining the mapper apply the
        // same null check.
        return provideDbLoginResponseToUserMapper(module);
    }

    public static DbMapperModule_ProvideDbLoginResponseToUserMapperFactory create(DbMapperModule module) {
        return new DbMapperModule_ProvideDbLoginResponseToUserMapperFactory(module);
    }

    public static DbLoginResponseToUserMapper provideDbLoginResponseToUserMapper(DbMapperModule instance) {
        // A null from the module makes checkNotNull throw a NullPointerException carrying this
        // message instead of returning.
        return Preconditions.checkNotNull(instance.provideDbLoginResponseToUserMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies a DbUserMapper by calling the module's provideDbUserMapper and throwing a
 * NullPointerException if it returns null.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.data.database.mappers.DbUserMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DbMapperModule_ProvideDbUserMapperFactory implements Factory<DbUserMapper> {
    private final DbMapperModule module;

    public DbMapperModule_ProvideDbUserMapperFactory(DbMapperModule module) {
        this.module = module;
    }

    @Override
    public DbUserMapper get() {
        // Delegates to the static method, so each get() calls the module once and keeps no result.
        return provideDbUserMapper(module);
    }

    public static DbMapperModule_ProvideDbUserMapperFactory create(DbMapperModule module) {
        return new DbMapperModule_ProvideDbUserMapperFactory(module);
    }

    public static DbUserMapper provideDbUserMapper(DbMapperModule instance) {
        // The message states the rule being enforced: the module method is not marked @Nullable,
        // so null is an error.
        return Preconditions.checkNotNull(instance.provideDbUserMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

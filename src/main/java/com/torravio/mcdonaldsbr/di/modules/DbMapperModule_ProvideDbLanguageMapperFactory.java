/*
 * Supplies a DbLanguageMapper from the module's no-argument provideDbLanguageMapper, failing with
 * a NullPointerException if the module returns null.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.data.database.mappers.DbLanguageMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DbMapperModule_ProvideDbLanguageMapperFactory implements Factory<DbLanguageMapper> {
    private final DbMapperModule module;

    public DbMapperModule_ProvideDbLanguageMapperFactory(DbMapperModule module) {
        this.module = module;
    }

    @Override
    public DbLanguageMapper get() {
        // Each get() calls the module afresh, since this factory stores only the module and no
        // built mapper.
        return provideDbLanguageMapper(module);
    }

    public static DbMapperModule_ProvideDbLanguageMapperFactory create(DbMapperModule module) {
        return new DbMapperModule_ProvideDbLanguageMapperFactory(module);
    }

    /**
     * Being static, this lets code that holds the module get the checked mapper without a factory
     * instance.
     */
    public static DbLanguageMapper provideDbLanguageMapper(DbMapperModule instance) {
        return Preconditions.checkNotNull(instance.provideDbLanguageMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies a DbCountryMapper to Dagger by resolving a DbLanguageMapper from its provider and
 * passing it to the module's provideDbCountryMapper method, rejecting a null result.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.data.database.mappers.DbCountryMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.DbLanguageMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbMapperModule_ProvideDbCountryMapperFactory implements Factory<DbCountryMapper> {
    private final DbMapperModule module;
    private final Provider<DbLanguageMapper> dbLanguageMapperProvider;

    public DbMapperModule_ProvideDbCountryMapperFactory(DbMapperModule module, Provider<DbLanguageMapper> dbLanguageMapperProvider) {
        this.module = module;
        this.dbLanguageMapperProvider = dbLanguageMapperProvider;
    }

    @Override
    public DbCountryMapper get() {
        // No mapper is kept here, so every get() resolves the language mapper again and calls the
        // module again.
        return provideDbCountryMapper(module, dbLanguageMapperProvider.get());
    }

    public static DbMapperModule_ProvideDbCountryMapperFactory create(DbMapperModule module, Provider<DbLanguageMapper> dbLanguageMapperProvider) {
        return new DbMapperModule_ProvideDbCountryMapperFactory(module, dbLanguageMapperProvider);
    }

    public static DbCountryMapper provideDbCountryMapper(DbMapperModule instance, DbLanguageMapper dbLanguageMapper) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so callers never receive null.
        return Preconditions.checkNotNull(instance.provideDbCountryMapper(dbLanguageMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}

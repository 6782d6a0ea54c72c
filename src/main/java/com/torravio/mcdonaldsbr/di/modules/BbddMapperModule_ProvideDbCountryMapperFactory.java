/*
 * Supplies the country mapper: on each get() it obtains a language mapper from its provider,
 * passes it to the module's provider method and throws a NullPointerException if the result is
 * null. The module and the provider are fixed in the constructor, and create() is a static wrapper
 * around it.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.data.database.mappers.DbCountryMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.DbLanguageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BbddMapperModule_ProvideDbCountryMapperFactory
        implements Factory<DbCountryMapper> {
  private final BbddMapperModule module;
  private final Provider<DbLanguageMapper> dbLanguageMapperProvider;

  public BbddMapperModule_ProvideDbCountryMapperFactory(
          BbddMapperModule module, Provider<DbLanguageMapper> dbLanguageMapperProvider) {
    // These checks are active only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert dbLanguageMapperProvider != null;
    this.dbLanguageMapperProvider = dbLanguageMapperProvider;
  }

  @Override
  public DbCountryMapper get() {
    DbCountryMapper provided = module.provideDbCountryMapper(dbLanguageMapperProvider.get());
    if (provided == null) {
      throw new NullPointerException(
              "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DbCountryMapper> create(
          BbddMapperModule module, Provider<DbLanguageMapper> dbLanguageMapperProvider) {
    return new BbddMapperModule_ProvideDbCountryMapperFactory(module, dbLanguageMapperProvider);
  }
}

/*
 * Supplies the config mapper: on each get() it obtains a country mapper from its provider, hands
 * it to the module's provider method and rejects a null result with a NullPointerException. No
 * instance is cached here, and the module and the provider are the only state, set once in the
 * constructor.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.data.database.mappers.DbConfigMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.DbCountryMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BbddMapperModule_ProvideDbConfigMapperFactory
        implements Factory<DbConfigMapper> {
  private final BbddMapperModule module;
  private final Provider<DbCountryMapper> dbCountryMapperProvider;

  public BbddMapperModule_ProvideDbConfigMapperFactory(
          BbddMapperModule module, Provider<DbCountryMapper> dbCountryMapperProvider) {
    // Asserts guard against null only with assertions enabled, and the fields are final and never
    // reassigned.
    assert module != null;
    this.module = module;
    assert dbCountryMapperProvider != null;
    this.dbCountryMapperProvider = dbCountryMapperProvider;
  }

  @Override
  public DbConfigMapper get() {
    DbConfigMapper provided = module.provideDbConfigMapper(dbCountryMapperProvider.get());
    if (provided == null) {
      throw new NullPointerException(
              "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DbConfigMapper> create(
          BbddMapperModule module, Provider<DbCountryMapper> dbCountryMapperProvider) {
    return new BbddMapperModule_ProvideDbConfigMapperFactory(module, dbCountryMapperProvider);
  }
}

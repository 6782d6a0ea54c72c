/*
 * Supplies a DbConfigMapper built by DbMapperModule from a DbCountryMapper. The country mapper
 * provider is stored at construction and resolved on each get call, and the static proxy calls the
 * module and rejects a null result.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.data.database.mappers.DbConfigMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.DbCountryMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbMapperModule_ProvideDbConfigMapperFactory implements Factory<DbConfigMapper> {
  private final DbMapperModule module;

  /**
   * Queried once per get call, so the config mapper receives whatever country mapper the provider
   * yields at that time.
   */
  private final Provider<DbCountryMapper> dbCountryMapperProvider;

  public DbMapperModule_ProvideDbConfigMapperFactory(
      DbMapperModule module, Provider<DbCountryMapper> dbCountryMapperProvider) {
    this.module = module;
    this.dbCountryMapperProvider = dbCountryMapperProvider;
  }

  @Override
  public DbConfigMapper get() {
    // Performs one provider lookup and one module call per request, with no caching.
    return provideDbConfigMapper(module, dbCountryMapperProvider.get());
  }

  public static DbMapperModule_ProvideDbConfigMapperFactory create(
      DbMapperModule module, Provider<DbCountryMapper> dbCountryMapperProvider) {
    return new DbMapperModule_ProvideDbConfigMapperFactory(module, dbCountryMapperProvider);
  }

  /** Proxies {@link DbMapperModule#provideDbConfigMapper(DbCountryMapper)}. */
  public static DbConfigMapper provideDbConfigMapper(
      DbMapperModule instance, DbCountryMapper dbCountryMapper) {
    // Throws a NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideDbConfigMapper(dbCountryMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
